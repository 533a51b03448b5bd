/*
 * Effect that copies the manager's current state into offeredRelease: an AvailableState publishes
 * its release, while IdleState, UpToDateState or a FailedState without a release clear it to null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateStateEffect implements Function2 {
    public final AppUpdateManager manager;
    public final ObservableState offeredRelease;

    public UpdateStateEffect(AppUpdateManager manager, ObservableState offeredRelease, Object continuation) {
        this.manager = manager;
        this.offeredRelease = offeredRelease;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        UpdateState state = manager.currentState();
        if (state instanceof AvailableState) {
            offeredRelease.setValue(((AvailableState) state).release);
        } else if (state == IdleState.INSTANCE || state == UpToDateState.INSTANCE
                || (state instanceof FailedState && ((FailedState) state).release == null)) {
            offeredRelease.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
