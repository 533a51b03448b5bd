// Stand-in for Compose's NestedScrollSource constants (compile-only).
package unnamed;

public final class ScrollSources {
    public static int DEFAULT;
}
