// Stand-in for Compose's single-channel observation manager (compile-only).
package unnamed;

public class SingleWatchManager extends WatchManager {
    public WatchScope channel;
    public HashedObjectSet keySet;
    public Object singleKey;
}
