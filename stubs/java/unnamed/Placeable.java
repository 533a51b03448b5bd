// Stand-in for Compose Placeable (compile-only).
package unnamed;

public class Placeable {
    public int width;
    public int height;
}
