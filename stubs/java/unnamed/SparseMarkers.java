// Stand-in for androidx.collection's DELETED marker (compile-only).
package unnamed;

public final class SparseMarkers {
    public static final Object REMOVED = new Object();
}
