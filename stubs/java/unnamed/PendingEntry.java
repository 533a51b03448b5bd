// Stand-in for a pending scope entry (compile-only).
package unnamed;

public class PendingEntry {
    public PendingEntry(Object value, ScopeNode scope) {
    }
}
