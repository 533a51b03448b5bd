package unnamed;

import kotlin.Unit;

public final class UpdateStateEffect implements AttributeKey {
    public final AppUpdateManager manager;
    public final ObservableState menuExpanded;

    public UpdateStateEffect(AppUpdateManager manager, ObservableState menuExpanded, Object continuation) {
        this.manager = manager;
        this.menuExpanded = menuExpanded;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        UpdateState state = manager.currentState();
        if (state instanceof AvailableState) {
            menuExpanded.setValue(((AvailableState) state).release);
        } else if (state == IdleState.INSTANCE || state == UpToDateState.INSTANCE
                || (state instanceof FailedState && ((FailedState) state).release == null)) {
            menuExpanded.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
