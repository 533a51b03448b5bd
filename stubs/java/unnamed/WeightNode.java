// Stand-in for Compose's LayoutWeightNode (compile-only).
package unnamed;

public class WeightNode extends LayoutModifierNode {
    public float weight;
    public boolean fill;
}
