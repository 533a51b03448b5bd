// Stand-in for Compose Offset (compile-only).
package unnamed;

public class PackedOffset {
    public long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    public static long times(float factor, long offset) {
        // Every operation here returns 0 or false, whereas Compose's Offset unpacks both floats
        // and computes the result.
        return 0L;
    }

    public static boolean isEqual(long a, long b) {
        return false;
    }

    public static long minus(long a, long b) {
        return 0L;
    }

    public static long plus(long a, long b) {
        return 0L;
    }

    public static long project(int defaultsMask, long offset) {
        return 0L;
    }
}
