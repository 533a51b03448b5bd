// Stand-in for Compose's LayoutDirection (compile-only).
package unnamed;

public enum Direction {
    LTR, RTL
}
