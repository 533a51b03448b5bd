package unnamed;

/**
 * e0 ignores its argument and always returns this same node.
 */
public final class SelfReturningNode extends LayoutModifierNode implements ParentDataNode {
    public String label;

    @Override
    public final Object e0(Object parentData) {
        return this;
    }
}
