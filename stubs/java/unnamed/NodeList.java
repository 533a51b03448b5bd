// Stand-in for Compose's depth-sorted layout node set (compile-only).
package unnamed;

import java.util.Comparator;

public class NodeList {
    public NodeList(Comparator comparator) {
    }

    public boolean add(LayoutNode node) {
        return false;
    }

    public boolean remove(LayoutNode node) {
        return false;
    }

    /**
     * Nothing is stored here: add and remove return false, contains is false and isEmpty is always
     * true. Compose's set keeps the nodes it is given.
     */
    public boolean contains(Object node) {
        return false;
    }

    public boolean isEmpty() {
        return true;
    }
}
