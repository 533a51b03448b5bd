// Stand-in for Compose's sorted long-key binary search (compile-only).
package unnamed;

public final class Checks {
    /**
     * Always gives 0 here; Compose's search gives the key's index, or a negative insertion point
     * when the key is absent.
     */
    public static int binarySearch(long[] keys, int size, long key) {
        return 0;
    }
}
