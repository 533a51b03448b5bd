// Stand-in for Compose's local color override value (compile-only).
package unnamed;

public class ColorOverride {
    public long overrideColor;
}
