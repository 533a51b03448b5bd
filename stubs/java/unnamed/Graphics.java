// Stand-in for Compose's RectangleShape, Color(argb) and Material 3's IconButton.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Graphics {
    public static final Shape RECTANGLE = Shapes.rounded(0.0F);

    private Graphics() {
    }

    public static long color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    static int argb(long color) {
        return (int) (color >>> 32);
    }

    public static void iconButton(int changed, Object content, Function0 onClick, Composer composer, Object colors, Modifier modifier,
            Object interactionSource, boolean enabledPlaceholder) {
        composer.open(new ColumnPolicy(android.view.Gravity.CENTER), Modifiers.clickable(Modifiers.size(modifier, 48.0F), onClick));
        // Unlike Material 3's IconButton, this makes any icon inside show its description as text.
        composer.iconLabels++;
        composer.content(content, Alignments.BOX_SCOPE);
        composer.iconLabels--;
        composer.close();
    }
}
