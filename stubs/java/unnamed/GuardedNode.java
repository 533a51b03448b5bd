// Stand-in for Compose Recomposer state (compile-only).
package unnamed;

public class GuardedNode {
    public Object stateLock;
    public ObservableState state;
    public HashedObjectSet invalidations;
    public Throwable failure;

    public Waiter nextWork() {
        return null;
    }
}
