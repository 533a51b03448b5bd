/*
 * Modifier element whose nodes keep a reference to the element that created them.
 */
package unnamed;

public final class LayoutNodeElement extends ModifierNodeElement {
    public CompletableState state;
    public LayoutNodeElementNode node;

    @Override
    public final LayoutModifierNode create() {
        return new LayoutNodeElementNode(this);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity equality with a constant hash of 234 means a new instance never equals an
        // earlier one.
        return obj == this;
    }

    @Override
    public final void update(LayoutModifierNode modifierNode) {
    }

    @Override
    public final int hashCode() {
        return 234;
    }
}
