// Stand-in for Compose's snapshot observation manager (compile-only).
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class WatchManager {
    public Function1 readObserverFor(WatchScope channel) {
        return null;
    }

    public void beginWatch(WatchScope channel) {
    }

    public void endWatch() {
    }

    public void dispose() {
    }
}
