// Stand-in for Compose's TraversablePrefetchStateNode (compile-only).
package unnamed;

public class TraversablePrefetchStateNode extends LayoutModifierNode {
    public PrefetchState prefetchState;
}
