package unnamed;

final class TraversablePrefetchStateElement extends fh0 {
    public final ga0 prefetchState;

    /**
     * prefetchState must be non-null, because hashCode dereferences it directly.
     */
    public TraversablePrefetchStateElement(ga0 prefetchState) {
        this.prefetchState = prefetchState;
    }

    /**
     * e creates a node holding this state; f reassigns the same field on a node that is reused.
     */
    @Override
    public final ah0 e() {
        ia1 node = new ia1();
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
        // Equality goes through c60.h on the one field, matching the hash built from it.
        return c60.h(this.prefetchState, ((TraversablePrefetchStateElement) obj).prefetchState);
    }

    @Override
    public final void f(ah0 modifierNode) {
        ((ia1) modifierNode).s = this.prefetchState;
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
