package unnamed;

/**
 * modifyParentData ignores its argument and always returns this same node.
 */
public final class SelfReturningNode extends LayoutModifierNode implements ParentDataNode {
    public String label;

    @Override
    public final Object modifyParentData(Object parentData) {
        return this;
    }
}
