// Stand-in for Compose's snapshot observation manager (compile-only).
package unnamed;

public abstract class WatchManager {
    public BlockContent readObserverFor(WatchScope channel) {
        return null;
    }

    public void beginWatch(WatchScope channel) {
    }

    public void endWatch() {
    }

    public void dispose() {
    }
}
