// Stand-in for Compose's MutableVector (compile-only).
package unnamed;

public class RequestArray {
    public Object[] content;
    public int size;

    public RequestArray(Object[] initialContent) {
        this.content = initialContent;
    }

    /**
     * Does nothing, where MutableVector.clear empties the vector and zeroes size.
     */
    public void clear() {
    }

    public boolean remove(Object item) {
        return false;
    }

    public int indexOf(Object item) {
        return -1;
    }
}
