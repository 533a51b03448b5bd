// Stand-in for Compose's LaunchedEffect, materializeModifier and Material 3's Button / TextButton, plus a few internal constants.
package unnamed;

import android.view.Gravity;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierChain {
    public static final Object DELETED = new Object();
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    private ModifierChain() {
    }

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        composer.startReplaceGroup(0x4c4566);
        Object previous = composer.rememberedValue();
        if (previous == RememberSentinel.EMPTY || !Objects.equals(((Object[]) previous)[0], key)) {
            composer.updateRememberedValue(new Object[]{key});
            composer.effects.add(block);
        }
        composer.endGroup(false);
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        // This returns the chain unchanged, whereas Compose's materializeModifier expands composed
        // modifiers into their concrete elements.
        return modifier;
    }

    /**
     * The enabled flag, shape, colors, elevation and border are ignored here. Material 3's Button
     * applies all of them.
     */
    public static void button(Function0 onClick, Modifier modifier, boolean enabledPlaceholder, Object shape, Object colors, Object elevation, Object border,
            Object content, Composer composer, int changed, int defaults) {
        ColorScheme scheme = Material.scheme(composer);
        show(onClick, ComposeHelpers.background(Paddings.paddingXY(modifier, 24.0F, 10.0F), scheme.primary, Graphics.RECTANGLE), scheme.onPrimary, content,
                composer);
    }

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabledPlaceholder, Object shape, Object colors, Object elevation, Object border,
            Object content, Composer composer, int changed) {
        show(onClick, Paddings.paddingXY(modifier, 12.0F, 10.0F), Material.scheme(composer).primary, content, composer);
    }

    static void show(Function0 onClick, Modifier modifier, long contentColor, Object content, Composer composer) {
        composer.open(new RowPolicy(Gravity.CENTER), Modifiers.clickable(modifier, onClick));
        int previous = composer.contentColor;
        TextStyle style = composer.textStyle;
        composer.contentColor = Graphics.argb(contentColor);
        composer.textStyle = TypographyTokens.labelLarge;
        composer.content(content, Alignments.BOX_SCOPE);
        composer.contentColor = previous;
        composer.textStyle = style;
        composer.close();
    }

    public static LayerCoordinator requireCoordinator(Object node, int kind) {
        // This always returns null, whereas Compose returns the node's coordinator of the
        // requested kind and never null.
        return null;
    }
}
