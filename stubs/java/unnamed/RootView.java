// Stand-in for Compose's node helpers: depth order and composition-local lookup (compile-only).
package unnamed;

import java.util.Comparator;

public final class RootView {
    public static Comparator DEPTH_ORDER;

    /**
     * Gives null; Compose returns the nearest provided or default value.
     */
    public static Object currentValueOf(Object node, Object local) {
        return null;
    }
}
