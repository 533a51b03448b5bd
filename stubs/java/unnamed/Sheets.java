// Stand-in for Material 3's ModalBottomSheet: the content at the bottom of an overlay whose scrim and back press dismiss it.
package unnamed;

import android.view.Gravity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Sheets {
    private Sheets() {
    }

    public static SheetState rememberSheetState(int changed, int defaults, Composer composer) {
        // Both arguments are ignored and skipPartial is always true, while Material 3 defaults
        // skipPartiallyExpanded to false.
        return (SheetState) composer.remember(new SheetState(true));
    }

    public static void bottomSheet(Function0 onDismissRequest, Modifier modifier, SheetState state, float sheetMaxWidth, boolean gesturesPlaceholder, Shape shape,
            long containerColor, long contentColor, float tonalElevation, long scrimColor, Object dragHandle, Object windowInsets, Object properties,
            Function2 content, Composer composer, int changed) {
        // state, sheetMaxWidth, contentColor, tonalElevation, windowInsets and properties go
        // unused, so the sheet neither drags nor animates and always fills the width.
        long scrim = Graphics.argb(scrimColor) == 0 ? Colors.withAlpha(0.32F, Colors.BLACK) : scrimColor;
        Composer.Node overlay = composer.open(Boxes.POLICY, Modifiers.clickable(Common.windowInsetsPadding(ComposeHelpers.background(
                Modifiers.FILL_MAX_SIZE, scrim, Graphics.RECTANGLE), composer.owner.insets.safeDrawing), onDismissRequest));
        overlay.overlay = true;
        Modifier sheet = Modifiers.clickable(ComposeHelpers.background(Modifiers.fillMaxWidth(Alignments.BOX_SCOPE.align(modifier,
                new BiasAlignment(0.0F, 1.0F)), 1.0F), containerColor, shape), () -> Unit.INSTANCE);
        composer.open(new ColumnPolicy(Gravity.CENTER_HORIZONTAL), sheet);
        if (dragHandle != null) {
            composer.content(dragHandle, Alignments.BOX_SCOPE);
        }
        composer.open(new ColumnPolicy(Gravity.NO_GRAVITY), Modifiers.fillMaxWidth(null, 1.0F));
        composer.content(content, Alignments.BOX_SCOPE);
        composer.close();
        composer.close();
        composer.close();
        composer.backHandlers.add(onDismissRequest);
    }
}
