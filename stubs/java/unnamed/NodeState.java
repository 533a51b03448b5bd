// Stand-in for Compose's NodeChain (compile-only).
package unnamed;

public class NodeState {
    public LayoutModifierNode head;
    public LayoutModifierNode tail;

    public void runAttachLifecycle() {
    }

    public boolean has(int mask) {
        // This is always false, whereas Compose's node chain reports whether any of its nodes has
        // one of the masked kinds.
        return false;
    }
}
