// Stand-in for Material 3's Surface: a FrameLayout with the background colour around the content.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Surfaces {
    private Surfaces() {
    }

    /**
     * contentColor and tonalElevation are ignored, unlike Material 3, which provides the content
     * colour to children.
     */
    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, Function2 content, Composer composer,
            int changed, int defaults) {
        composer.open(Boxes.POLICY, ComposeHelpers.background(modifier, color, shape));
        composer.content(content, Alignments.BOX_SCOPE);
        composer.close();
    }
}
