// Stand-in for androidx.tracing's Trace helpers (compile-only).
package unnamed;

public final class Tracing {
    /**
     * Always false, where androidx.tracing reports whether system tracing is on.
     */
    public static boolean isEnabled() {
        return false;
    }

    public static void beginSection(String name) {
    }
}
