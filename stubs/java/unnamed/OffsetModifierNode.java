// Stand-in for Compose offset modifier node (compile-only).
package unnamed;

public class OffsetModifierNode {
    public boolean relative;
    public float x;
    public float y;
}
