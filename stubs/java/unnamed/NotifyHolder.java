// Stand-in for Compose SnapshotStateObserver (compile-only).
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class NotifyHolder {
    public AtomicReference pending;
    public BlockContent dispatcher;

    public boolean hasObservers() {
        return false;
    }

    public void sendNotifications() {
    }
}
