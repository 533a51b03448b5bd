// Stand-in for androidx.collection MutableScatterSet (compile-only).
package unnamed;

public class HashedObjectSet {
    public Object[] elements;
    public long[] metadata;

    public HashedObjectSet() {
    }

    /**
     * Stores nothing and gives false, unlike MutableScatterSet.add.
     */
    public boolean add(Object element) {
        return false;
    }

    public void clear() {
    }
}
