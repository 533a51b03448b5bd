package unnamed;

public final class FloatFlagElement extends ModifierNodeElement {
    public final float weight;
    public final boolean fill;

    public FloatFlagElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    /**
     * Builds a new node from both values; update copies the same two fields onto an existing
     * node, so the two must stay in step.
     */
    @Override
    public final LayoutModifierNode create() {
        WeightNode node = new WeightNode();
        node.weight = this.weight;
        node.fill = this.fill;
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
        return this.weight == other.weight && this.fill == other.fill;
    }

    @Override
    public final void update(LayoutModifierNode modifierNode) {
        WeightNode node = (WeightNode) modifierNode;
        node.weight = this.weight;
        node.fill = this.fill;
    }

    @Override
    public final int hashCode() {
        // For example, weight 0f and fill true hash to 0 * 31 + 1231 = 1231.
        return Float.floatToIntBits(this.weight) * 31 + (this.fill ? 1231 : 1237);
    }
}
