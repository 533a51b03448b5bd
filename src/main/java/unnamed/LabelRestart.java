/*
 * Replays one showLabel call for its captured text resource as a two-argument function; the second
 * argument is ignored, and the changed flags, with the lowest bit set, come before the composer
 * here.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelRestart implements Function2 {
    public final int textRes;
    public final int changed;

    public LabelRestart(int textRes, int changed) {
        this.textRes = textRes;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        CategoryScreensKt.showLabel(textRes, ChangedFlags.update(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
