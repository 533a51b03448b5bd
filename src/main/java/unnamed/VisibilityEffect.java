/*
 * Effect that sets awaitingAppReady to FALSE once the bridge's appReady holds TRUE; FALSE or null
 * leave the flag unchanged, so this effect never sets it back to true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VisibilityEffect implements Function2 {
    public final WebBridge bridge;
    public final ObservableState awaitingAppReady;
    public final byte tag;

    public VisibilityEffect(WebBridge bridge, ObservableState awaitingAppReady, Object continuation, byte tag) {
        this.bridge = bridge;
        this.awaitingAppReady = awaitingAppReady;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (Boolean.TRUE.equals(bridge.appReady.getValue())) {
            awaitingAppReady.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
