// Stand-in for Compose's object value stack (compile-only).
package unnamed;

public class ObjectStack {
    public int size;

    public Object get(int index) {
        return null;
    }

    public void add(Object value) {
    }

    public void clear() {
    }
}
