package unnamed;

import kotlin.Unit;

public final class VisibilityEffect implements AttributeKey {
    public final WebBridge bridge;
    public final ObservableState showDismiss;
    public final byte tag;

    public VisibilityEffect(WebBridge bridge, ObservableState showDismiss, Object continuation, byte tag) {
        this.bridge = bridge;
        this.showDismiss = showDismiss;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (Boolean.TRUE.equals(bridge.appReady.getValue())) {
            showDismiss.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
