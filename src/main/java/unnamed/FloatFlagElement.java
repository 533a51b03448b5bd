package unnamed;

public final class FloatFlagElement extends ModifierNodeElement {
    public final float amount;
    public final boolean enabled;

    public FloatFlagElement(float amount, boolean enabled) {
        this.amount = amount;
        this.enabled = enabled;
    }

    /**
     * Builds a new node from both values; f copies the same two fields onto an existing node, so
     * the two must stay in step.
     */
    @Override
    public final LayoutModifierNode e() {
        WeightNode node = new WeightNode();
        node.s = this.amount;
        node.t = this.enabled;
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
        return this.amount == other.amount && this.enabled == other.enabled;
    }

    @Override
    public final void f(LayoutModifierNode modifierNode) {
        WeightNode node = (WeightNode) modifierNode;
        node.s = this.amount;
        node.t = this.enabled;
    }

    @Override
    public final int hashCode() {
        // For example, amount 0f and enabled true hash to 0 * 31 + 1231 = 1231.
        return Float.floatToIntBits(this.amount) * 31 + (this.enabled ? 1231 : 1237);
    }
}
