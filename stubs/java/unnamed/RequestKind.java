// Stand-in for Compose's layout request kinds (compile-only).
package unnamed;

public enum RequestKind {
    MEASURE, LAYOUT, LOOKAHEAD_MEASURE, LOOKAHEAD_LAYOUT
}
