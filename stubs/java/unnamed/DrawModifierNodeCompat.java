// Stand-in for Compose's SemanticsModifierNode (compile-only).
package unnamed;

public interface DrawModifierNodeCompat {
    void applySemantics(SemanticsReceiver receiver);

    boolean mergesDescendants();

    boolean clearsDescendants();

    boolean isImportantForBounds();
}
