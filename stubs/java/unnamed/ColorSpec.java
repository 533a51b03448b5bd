// Stand-in for Compose's color specification value (compile-only).
package unnamed;

public class ColorSpec {
    public long specColor;
}
