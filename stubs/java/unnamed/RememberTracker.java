// Stand-in for Compose remember observer tracker (compile-only).
package unnamed;

import java.util.List;

public class RememberTracker {
    public HashedObjectSet pending;
    public List listeners;

    public void record(Change change) {
    }
}
