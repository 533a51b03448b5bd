// Stand-in for Material 3's LinearProgressIndicator: a horizontal ProgressBar (0..1000).
package unnamed;

import android.widget.ProgressBar;
import kotlin.jvm.functions.Function0;

public final class Progress {
    private Progress() {
    }

    /**
     * Ignores color, trackColor, strokeCap, gapSize and drawStopIndicator, which Material 3 draws
     * with.
     */
    public static void linearIndicator(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, Composer composer, int changed) {
        ProgressBar bar = (ProgressBar) composer.leaf(0x707267, modifier,
                context -> new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal));
        bar.setIndeterminate(false);
        bar.setMax(1000);
        bar.setProgress(Math.round(Math.max(0.0F, Math.min(1.0F, ((Number) progress.invoke()).floatValue())) * 1000.0F));
    }
}
