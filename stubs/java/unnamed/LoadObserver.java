// Stand-in for emoji2's init callback that sets a state (compile-only).
package unnamed;

public class LoadObserver {
    public LoadObserver(Object state, Object owner) {
    }
}
