// Stand-in for Compose's composition local of the color override (compile-only).
package unnamed;

public final class ColorOverrides {
    public static Object LOCAL_OVERRIDE;
}
