/*
 * Restart callback that, when the composer reruns the group, calls
 * CategoryScreensKt.showUpdateFooter again with the captured manager and the stored changed value
 * ORed with 1 and passed through ChangedFlags.update.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateSettingsRestart implements Function2 {
    public final AppUpdateManager manager;
    public final int changed;
    public final byte tag;

    public UpdateSettingsRestart(AppUpdateManager manager, int changed, byte tag) {
        this.manager = manager;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        CategoryScreensKt.showUpdateFooter(manager, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
