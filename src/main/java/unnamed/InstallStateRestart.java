/*
 * Restart function for the update action. It calls showUpdateAction again with the captured
 * release, state and manager, passing the stored changed flags with bit 0 set; changedArg is not
 * used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InstallStateRestart implements Function2 {
    public final Release release;
    public final UpdateState state;
    public final AppUpdateManager manager;
    public final int changed;
    public final byte tag;

    public InstallStateRestart(Release release, UpdateState state, AppUpdateManager manager, int changed, byte tag) {
        this.release = release;
        this.state = state;
        this.manager = manager;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        CategoryScreensKt.showUpdateAction(release, state, manager, (Composer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
