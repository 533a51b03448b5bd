// Stand-in for kotlinx.coroutines launch and IntSize helpers (compile-only).
package unnamed;

public final class ColorUtils {
    /**
     * Gives null and never runs block; kotlinx launch starts it and returns a Job.
     */
    public static Object launch(LaunchScope scope, CoroutineContext context, Object block, int defaultsMask) {
        return null;
    }

    public static long toSize(long intSizePacked) {
        return 0L;
    }
}
