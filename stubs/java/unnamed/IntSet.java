// Stand-in for androidx.collection's MutableIntSet (compile-only).
package unnamed;

public class IntSet {
    public boolean remove(int element) {
        return false;
    }

    public boolean add(int element) {
        return false;
    }
}
