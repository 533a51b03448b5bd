// Stand-in for Material 3's HorizontalDivider, tween and AlertDialog (an overlay over the content).
package unnamed;

import android.view.Gravity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Material {
    private Material() {
    }

    static ColorScheme scheme(Composer composer) {
        return (ColorScheme) composer.consume(LocalColorScheme.local);
    }

    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        long c = Graphics.argb(color) == 0 ? scheme(composer).outlineVariant : color;
        // A thickness of zero or less is drawn as 1dp here, whereas Material 3 uses the given
        // thickness as it is.
        Modifier m = Modifiers.height(Modifiers.fillMaxWidth(modifier, 1.0F), thickness > 0 ? thickness : 1.0F);
        composer.leaf(0x646976, ComposeHelpers.background(m, c, Graphics.RECTANGLE), android.view.View::new);
    }

    public static Object tween(int durationMillis, Object easing, int defaults) {
        // This always returns null and ignores durationMillis and easing, whereas Compose's tween
        // returns a TweenSpec built from them.
        return null;
    }

    static void section(Function2 content, TextStyle style, Composer composer) {
        if (content != null) {
            TextStyle previous = composer.textStyle;
            composer.textStyle = style;
            composer.open(new ColumnPolicy(Gravity.NO_GRAVITY), Paddings.padding(null, 0.0F, 0.0F, 0.0F, 16.0F));
            composer.content(content, Alignments.BOX_SCOPE);
            composer.close();
            composer.textStyle = previous;
        }
    }

    /**
     * The dialog is an overlay node in the same view tree, whereas Material 3 shows it in a
     * separate dialog window. The shape, the properties and the three content colours are ignored
     * here.
     */
    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton, Function2 title,
            Function2 text, Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor, Object properties,
            Composer composer, int changed) {
        ColorScheme scheme = scheme(composer);
        Composer.Node scrim = composer.open(Boxes.POLICY, Modifiers.clickable(Paddings.paddingXY(ComposeHelpers.background(Modifiers.FILL_MAX_SIZE,
                Colors.withAlpha(0.32F, Colors.BLACK), Graphics.RECTANGLE), 24.0F, 24.0F), onDismissRequest));
        scrim.overlay = true;
        Modifier card = Modifiers.clickable(Paddings.paddingXY(ComposeHelpers.background(Modifiers.fillMaxWidth(
                Alignments.BOX_SCOPE.align(modifier, Alignments.CENTER), 1.0F), Graphics.argb(containerColor) == 0 ? scheme.surfaceContainer
                : containerColor, Graphics.RECTANGLE), 24.0F, 24.0F), () -> Unit.INSTANCE);
        composer.open(new ColumnPolicy(Gravity.NO_GRAVITY), card);
        section(title, TypographyTokens.headlineSmall, composer);
        section(text, TypographyTokens.bodyMedium, composer);
        composer.open(new RowPolicy(Gravity.END | Gravity.CENTER_VERTICAL), Modifiers.fillMaxWidth(null, 1.0F));
        if (dismissButton != null) {
            composer.content(dismissButton, Alignments.BOX_SCOPE);
        }
        composer.content(confirmButton, Alignments.BOX_SCOPE);
        composer.close();
        composer.close();
        composer.close();
        composer.backHandlers.add(onDismissRequest);
    }
}
