// Stand-in for Material 3's NavigationBar: a row that spreads its items.
package unnamed;

import android.view.Gravity;
import kotlin.jvm.functions.Function3;

public final class BottomBar {
    private BottomBar() {
    }

    /**
     * windowInsets is ignored here; Material 3's NavigationBar pads by them.
     */
    public static void bar(Modifier modifier, long containerColor, long contentColor, Object windowInsets, Object unused, Function3 content, Composer composer,
            int changed) {
        long color = Graphics.argb(containerColor) == 0 ? Material.scheme(composer).surfaceContainer : containerColor;
        Composer.Node node = composer.open(new RowPolicy(Gravity.CENTER), ComposeHelpers.background(Modifiers.fillMaxWidth(modifier, 1.0F), color,
                Graphics.RECTANGLE));
        node.spread = true;
        composer.content(content, Alignments.BOX_SCOPE);
        composer.close();
    }
}
