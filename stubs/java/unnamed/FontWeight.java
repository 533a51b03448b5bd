// Stand-in for Compose's FontWeight (compile-only).
package unnamed;

public class FontWeight {
    public int weight;
}
