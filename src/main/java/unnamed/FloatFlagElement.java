package unnamed;

public final class FloatFlagElement extends ModifierNodeElement {
    public final float amount;
    public final boolean fill;

    public FloatFlagElement(float amount, boolean fill) {
        this.amount = amount;
        this.fill = fill;
    }

    /**
     * Builds a new node from both values; f copies the same two fields onto an existing node, so
     * the two must stay in step.
     */
    @Override
    public final LayoutModifierNode e() {
        WeightNode node = new WeightNode();
        node.s = this.amount;
        node.t = this.fill;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        FloatFlagElement other = obj instanceof FloatFlagElement ? (FloatFlagElement) obj : null;
        if (other == null) {
            return false;
        }
        return this.amount == other.amount && this.fill == other.fill;
    }

    @Override
    public final void f(LayoutModifierNode modifierNode) {
        WeightNode node = (WeightNode) modifierNode;
        node.s = this.amount;
        node.t = this.fill;
    }

    @Override
    public final int hashCode() {
        // For example, amount 0f and fill true hash to 0 * 31 + 1231 = 1231.
        return Float.floatToIntBits(this.amount) * 31 + (this.fill ? 1231 : 1237);
    }
}
