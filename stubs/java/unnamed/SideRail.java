// Stand-in for Material 3's NavigationRail: a column of the items.
package unnamed;

import android.view.Gravity;
import kotlin.jvm.functions.Function3;

public final class SideRail {
    private SideRail() {
    }

    public static void rail(Modifier modifier, long containerColor, long contentColor, Object header, Function3 content, Composer composer, int changed) {
        // contentColor is ignored, unlike Material 3's rail, which provides it to the items.
        long color = Graphics.argb(containerColor) == 0 ? Material.scheme(composer).surface : containerColor;
        composer.open(new ColumnPolicy(Gravity.CENTER_HORIZONTAL), ComposeHelpers.background(Paddings.paddingXY(Modifiers.fillMaxHeight(modifier, 1.0F),
                8.0F, 8.0F), color, Graphics.RECTANGLE));
        if (header != null) {
            composer.content(header, Alignments.BOX_SCOPE);
        }
        composer.content(content, Alignments.BOX_SCOPE);
        composer.close();
    }
}
