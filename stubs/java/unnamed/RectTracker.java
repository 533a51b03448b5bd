// Stand-in for Compose's RectManager (compile-only).
package unnamed;

public class RectTracker {
    public void remove(LayoutNode node) {
    }

    public void add(LayoutNode node) {
    }
}
