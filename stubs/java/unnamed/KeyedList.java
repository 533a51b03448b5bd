// Stand-in for androidx.collection's MutableScatterMap (compile-only).
package unnamed;

public class KeyedList {
    public long[] control = new long[0];
    public Object[] keys = new Object[0];
    public Object[] values = new Object[0];

    public void remove(int slotIndex) {
    }

    public Object remove(Object key) {
        return null;
    }

    /**
     * Always null here, even for a key that was put.
     */
    public Object get(Object key) {
        return null;
    }

    public Object put(Object key, Object value) {
        return null;
    }
}
