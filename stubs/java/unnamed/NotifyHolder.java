// Stand-in for Compose SnapshotStateObserver (compile-only).
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function1;

public class NotifyHolder {
    public AtomicReference pending;
    public Function1 dispatcher;

    public boolean hasObservers() {
        return false;
    }

    public void sendNotifications() {
    }
}
