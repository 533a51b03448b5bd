/*
 * Composable body whose work depends on tag. Tags 0 and 2 re-run showWebContent or showStatusText
 * with the stored arguments. Tag 1 draws the update-now button. Any other tag draws a small filled
 * circle when first equals the MenuItem's route. The meaning of first and second changes with the
 * tag, so the objects passed at construction must match the casts for that tag.
 */
package unnamed;

import cn.dallanix.banling.R;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final byte tag;

    public ContentLambda(Object first, Object second, byte tag) {
        this(first, second, 0, tag);
    }

    public ContentLambda(Object first, Object second, int changed, byte tag) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (tag == 0) {
            // The stored changed flags, with bit 0 set, go through ChangedFlags.update. changedArg
            // is not consulted on this path.
            CategoryScreensKt.showWebContent((WebBridge) first, (Modifier) second, composer, ChangedFlags.update(changed | 1));
            return Unit.INSTANCE;
        }
        if (tag == 2) {
            CategoryScreensKt.showStatusText((UpdateState) first, (Modifier) second, composer, ChangedFlags.update(changed | 1));
            return Unit.INSTANCE;
        }
        int flags = (Integer) changedArg;
        // For the remaining tags, bit 0 of changedArg and whether its low two bits differ from 2
        // decide whether the body runs. For example, flags 2 gives (0, false), and flags 3 gives
        // (1, true).
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
        } else if (tag == 1) {
            // Here first must be the click Function0, and the label uses the update_now string
            // resource.
            ModifierChain.textButton((Function0) first, null, false, null, null, null, null, SharedLambdas.label(R.string.update_now), composer, 805306368);
        } else if (Objects.equals(first, ((MenuItem) second).route)) {
            // The two branches use distinct group keys, so the dot and the empty case are kept
            // apart.
            composer.startReplaceGroup(242300641);
            Boxes.box(ComposeHelpers.background(Modifiers.size(ModifierCompanion.INSTANCE, 8.0F), SharedLambdas.colors(composer).primary, Shapes.CIRCLE),
                    composer, 0);
            composer.endGroup(false);
        } else {
            // The empty group keeps the group structure the same when no dot is drawn.
            composer.startReplaceGroup(242300642);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
