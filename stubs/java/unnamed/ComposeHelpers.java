// Stand-in for Compose's composableLambda, BackHandler, background and BoxWithConstraints.
package unnamed;

import android.content.res.Configuration;
import kotlin.jvm.functions.Function0;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        return new ComposableBlock(key, true, block);
    }

    /**
     * enabled is ignored, so onBack is always registered; Compose's BackHandler intercepts back
     * only while enabled.
     */
    public static void backHandler(boolean enabledPlaceholder, Function0 onBack, Composer composer, int changed) {
        composer.backHandlers.add(onBack);
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return Modifiers.add(modifier, Modifiers.BG, 0, 0, 0, 0, color);
    }

    public static void boxWithConstraints(Modifier modifier, Object contentAlignment, ComposableBlock content, Composer composer, int changed) {
        Configuration config = composer.context.getResources().getConfiguration();
        composer.open(Boxes.POLICY, modifier);
        content.invoke(new Alignments(config.screenWidthDp, config.screenHeightDp), composer, 0);
        composer.close();
    }
}
