// Stand-in for Compose Placeable.PlacementScope (compile-only).
package unnamed;

public class Placer {
    /**
     * No-ops here, while Compose places the child.
     */
    public static void placeRelative(Placer scope, Placeable placeable, int x, int y) {
    }

    public static void place(Placer scope, Placeable placeable, int x, int y) {
    }
}
