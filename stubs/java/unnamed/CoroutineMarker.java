// Stand-in for kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED marker (compile-only).
package unnamed;

public final class CoroutineMarker {
    public static final Object COROUTINE_SUSPENDED = new Object();
}
