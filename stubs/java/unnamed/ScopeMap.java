// Stand-in for androidx.collection ScatterMap of scopes (compile-only).
package unnamed;

public class ScopeMap {
    /**
     * Always null, where ScatterMap returns the stored value.
     */
    public Object get(Object key) {
        return null;
    }
}
