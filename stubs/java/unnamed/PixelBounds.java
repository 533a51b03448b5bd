// Stand-in for Compose's IntRect (compile-only).
package unnamed;

public class PixelBounds {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
