// Stand-in for Compose's windowInsetsPadding and AndroidView: the factory's view is created once per group and hosted in place.
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;

public final class Common {
    private Common() {
    }

    public static Modifier windowInsetsPadding(Modifier modifier, Object insets) {
        // Insets that are not InsetsSource leave the modifier unchanged here; Compose pads for any
        // WindowInsets.
        return insets instanceof InsetsSource ? Modifiers.add(modifier, Modifiers.INSETS, 0, 0, 0, 0, insets) : modifier;
    }

    public static void androidView(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed) {
        composer.startReplaceGroup(0x616e64);
        Object view = composer.rememberedValue();
        if (view == RememberSentinel.EMPTY) {
            view = factory.invoke(composer.context);
            composer.updateRememberedValue(view);
        }
        composer.endGroup(false);
        if (update != null) {
            update.invoke(view);
        }
        composer.emit((View) view, modifier);
    }
}
