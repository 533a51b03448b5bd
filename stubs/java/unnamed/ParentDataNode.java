// Stand-in for Compose's ParentDataModifierNode (compile-only).
package unnamed;

public interface ParentDataNode {
    Object e0(Object parentData);
}
