// Stand-in for Compose Orientation (compile-only).
package unnamed;

public enum ScrollAxis {
    Vertical, Horizontal
}
