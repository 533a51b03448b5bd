// Stand-in for Compose's Modifier.Node (compile-only).
package unnamed;

public abstract class LayoutModifierNode {
    public LayoutModifierNode child;
    public LayoutModifierNode parent;
    public boolean attached;

    public boolean shouldAutoInvalidate() {
        return true;
    }

    public void reset() {
    }

    public void runDetachLifecycle() {
    }

    public void markAsDetached() {
    }

    /**
     * Leaves attached unchanged here, while Compose's node sets it true.
     */
    public void markAsAttached() {
    }
}
