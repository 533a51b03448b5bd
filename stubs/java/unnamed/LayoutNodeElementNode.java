// Stand-in for the modifier node LayoutNodeElement creates (compile-only).
package unnamed;

public class LayoutNodeElementNode extends LayoutModifierNode {
    public LayoutNodeElementNode(LayoutNodeElement element) {
    }
}
