// Stand-in for Compose's ParentDataModifierNode (compile-only).
package unnamed;

public interface ParentDataNode {
    Object modifyParentData(Object parentData);
}
