// Stand-in for a (key, channel) pair of Compose's observation manager (compile-only).
package unnamed;

public class WatchEntry {
    public WatchEntry(Object key, WatchScope channel) {
    }
}
