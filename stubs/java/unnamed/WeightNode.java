// Stand-in for Compose's LayoutWeightNode (compile-only).
package unnamed;

public class WeightNode extends LayoutModifierNode {
    public float s;
    public boolean t;
}
