/*
 * Composable content lambda that draws a bar 3 units tall in the theme's primary colour, with its
 * width following the progress state as a fraction of the available width.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ProgressContent implements Function3 {
    public final PageState loading;
    public final FloatState progress;
    public final byte tag;

    public ProgressContent(PageState loading, FloatState progress, byte tag) {
        this.loading = loading;
        this.progress = progress;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object boxScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skips the group when shouldExecute says so. Its second argument is false only when
        // changed masked with 0x13 equals 18.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Clamps progress to 0..1, so values such as 1.4 or -0.2 draw a full or an empty bar.
            float fraction = Math.max(0.0F, Math.min(1.0F, ((Number) progress.getValue()).floatValue()));
            Modifier bar = Modifiers.height(Modifiers.fillMaxWidth(ModifierCompanion.INSTANCE, fraction), 3.0F);
            Boxes.box(ComposeHelpers.background(bar, SharedLambdas.colors(composer).primary, Graphics.RECTANGLE), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
