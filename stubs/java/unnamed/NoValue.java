// Stand-in for Compose's main thread id holder (compile-only).
package unnamed;

public final class NoValue {
    public static final long MAIN_THREAD_ID = -1L;
}
