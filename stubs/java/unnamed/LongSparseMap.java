// Stand-in for androidx.collection's LongSparseArray (compile-only).
package unnamed;

public class LongSparseMap {
    public long[] keys = new long[0];
    public int entryCount;
    public Object[] slotValues = new Object[0];

    public LongSparseMap() {
    }

    public LongSparseMap(int capacity) {
    }

    /**
     * Stores nothing here, unlike LongSparseArray.
     */
    public void put(long key, Object value) {
    }

    public void remove(long key) {
    }
}
