// Stand-in for Compose's LocalContentColor holder (compile-only).
package unnamed;

public final class ContentColors {
    public static Object LOCAL_CONTENT;
}
