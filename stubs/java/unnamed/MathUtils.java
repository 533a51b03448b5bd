// Stand-in for Kotlin's coerceIn and a Compose float helper.
package unnamed;

public final class MathUtils {
    private MathUtils() {
    }

    public static long coerceIn(long value, long min, long max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int coerceIn(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float normalize(float value) {
        return value;
    }
}
