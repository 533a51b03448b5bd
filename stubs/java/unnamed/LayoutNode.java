// Stand-in for Compose's LayoutNode (compile-only).
package unnamed;

import java.util.Comparator;

public class LayoutNode implements Disposable {
    public static final Comparator<LayoutNode> Z_COMPARATOR = (a, b) -> 0;
    public NodeState nodes;
    public InteropView interopHolder;
    public SubcompositionState subcompositions;
    public boolean computingSemantics;
    public boolean deactivated;
    public int semanticsId;
    public Owner owner;
    public Object lookaheadRoot;
    public DensityInfo density;

    /**
     * Always false here, while in Compose a node counts as attached once it has an owner.
     */
    public boolean isAttached() {
        return false;
    }

    public static void requestRelayout(LayoutNode node) {
    }

    public void invalidateSemantics() {
    }

    public SemanticsConfig semanticsConfig() {
        return null;
    }

    public void insertAt(int index, LayoutNode node) {
    }

    public void move(int from, int to, int count) {
    }

    public void removeAt(int index, int count) {
    }

    public void removeAll() {
    }

    @Override
    public void deactivate() {
    }
}
