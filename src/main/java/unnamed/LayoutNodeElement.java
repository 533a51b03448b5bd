package unnamed;

public final class LayoutNodeElement extends fh0 {
    public ak state;
    public gb node;

    @Override
    public final ah0 e() {
        return new gb(this);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only the same instance counts as equal, so the constant hash stays consistent.
        return obj == this;
    }

    @Override
    public final void f(ah0 modifierNode) {
        gb target = (gb) modifierNode;
    }

    @Override
    public final int hashCode() {
        return 234;
    }
}
