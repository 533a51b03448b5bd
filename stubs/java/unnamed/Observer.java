// Stand-in for Compose's lazy-layout slot reuse policy state (compile-only).
package unnamed;

import java.util.Set;

public class Observer {
    public int capacity;
    public int limit;
    public RequestArray hotKeys;
    public KeyedList entries;
    public Set state;
    public Observer owner;
    public Object pending;

    public void evict(int fromIndex) {
    }
}
