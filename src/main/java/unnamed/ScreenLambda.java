/*
 * Composable function object whose tag chooses what it renders from three untyped captured values.
 * Tags 0, 1, 2, 4 and 5 re-run one CategoryScreensKt screen with the stored changed mask, casting
 * first, second and third to that screen's parameter types. Any other tag, including 3 from the
 * three-argument constructor, draws an error body from a message string and two callbacks. A
 * mismatch between tag and captured types fails at the cast.
 */
package unnamed;

import cn.dallanix.banling.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final byte tag;

    public ScreenLambda(Object first, Object second, Object third, int changed, byte tag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.tag = tag;
    }

    /**
     * Builds the tag-3 form: the message becomes first, reload becomes second and open-in-browser
     * becomes third, with a changed mask of 0.
     */
    public ScreenLambda(String message, Function0 onReload, Function0 onOpenInBrowser) {
        this(message, onReload, onOpenInBrowser, 0, (byte) 3);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Computed for every tag but only used by the restart branches; the error body reads
        // changedArg instead.
        int flags = ChangedFlags.update(changed | 1);
        switch (tag) {
            case 0:
                CategoryScreensKt.showMainScreen((WebBridge) first, (AppUpdateManager) second, (Function0) third, composer, flags);
                break;
            case 1:
                CategoryScreensKt.showUpdateDialog((Release) first, (Function0) second, (Function0) third, composer, flags);
                break;
            case 2:
                CategoryScreensKt.showUpdateBody((Release) first, (AppUpdateManager) second, (Function0) third, composer, flags);
                break;
            case 4:
                CategoryScreensKt.showPageError((PageError) first, (Function0) second, (Function0) third, composer, flags);
                break;
            case 5:
                CategoryScreensKt.showItemDetail((MenuItem) first, (String) second, (Function1) third, composer, flags);
                break;
            default:
                showErrorBody(composer, (Integer) changedArg);
                break;
        }
        return Unit.INSTANCE;
    }

    private void showErrorBody(Composer composer, int changed) {
        // Draws nothing when shouldExecute returns false; its second argument is false when the
        // low two bits of changed equal 2.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return;
        }
        ModifierCompanion base = ModifierCompanion.INSTANCE;
        // Opens a centred box filling the screen, then a column inside it with 24 padding on both
        // axes. The two endGroup calls at the end close the column and then the box.
        SharedLambdas.startNode(composer, Boxes.measurePolicy(Alignments.CENTER, false), Modifiers.FILL_MAX_SIZE);
        SharedLambdas.column(composer, Alignments.BOX_SCOPE.align(Paddings.paddingXY(base, 24.0F, 24.0F), Alignments.CENTER));
        SharedLambdas.text((String) first, null, 0L, SharedLambdas.typography(composer).bodyLarge, composer);
        Spacers.spacer(composer, Modifiers.height(base, 16.0F));
        ModifierChain.textButton((Function0) second, null, false, null, null, null, null, SharedLambdas.label(R.string.page_reload), composer, 805306368);
        ModifierChain.textButton((Function0) third, null, false, null, null, null, null, SharedLambdas.label(R.string.page_open_in_browser), composer,
                805306368);
        composer.endGroup(true);
        composer.endGroup(true);
    }
}
