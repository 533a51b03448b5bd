// Stand-in for Compose scroll defaults (compile-only).
package unnamed;

public final class ScrollDefaults {
    public static ScrollConfig DEFAULT;
}
