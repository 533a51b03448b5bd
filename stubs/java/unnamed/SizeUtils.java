// Stand-in for Compose's packed Size helpers (compile-only).
package unnamed;

public final class SizeUtils {
    /**
     * Always false; Compose's Size.isEmpty is true when a side is zero or less.
     */
    public static boolean isEmpty(long packedSize) {
        return false;
    }
}
