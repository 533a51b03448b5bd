// Stand-in for Compose scrollable node (compile-only).
package unnamed;

public class ScrollableNode {
    public ScrollAxis orientation;
}
