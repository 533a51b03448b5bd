package unnamed;

final class TraversablePrefetchStateElement extends ModifierNodeElement {
    public final PrefetchState prefetchState;

    /**
     * prefetchState must be non-null, because hashCode dereferences it directly.
     */
    public TraversablePrefetchStateElement(PrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }

    /**
     * e creates a node holding this state; f reassigns the same field on a node that is reused.
     */
    @Override
    public final LayoutModifierNode e() {
        TraversablePrefetchStateNode node = new TraversablePrefetchStateNode();
        node.s = this.prefetchState;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TraversablePrefetchStateElement)) {
            return false;
        }
        // Equality goes through Equality.areEqual on the one field, matching the hash built from it.
        return Equality.areEqual(this.prefetchState, ((TraversablePrefetchStateElement) obj).prefetchState);
    }

    @Override
    public final void f(LayoutModifierNode modifierNode) {
        ((TraversablePrefetchStateNode) modifierNode).s = this.prefetchState;
    }

    @Override
    public final int hashCode() {
        return this.prefetchState.hashCode();
    }

    @Override
    public final String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ')';
    }
}
