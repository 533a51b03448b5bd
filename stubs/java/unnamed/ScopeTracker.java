// Stand-in for Compose SnapshotStateObserver scope tracking (compile-only).
package unnamed;

import java.util.List;

public class ScopeTracker {
    public Object lock;
    public HashedObjectSet observers;
    public HashedObjectSet waiters;
    public List pending;
    public ScopeMap scopes;
    public HashedObjectSet invalidated;
}
