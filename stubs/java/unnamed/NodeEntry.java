// Stand-in for a Compose layout node entry with its order (compile-only).
package unnamed;

public class NodeEntry {
    public LayoutNode node;
    public int order;
}
