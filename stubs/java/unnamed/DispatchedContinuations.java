// Stand-in for kotlinx.coroutines' resumeCancellableWith helper (compile-only).
package unnamed;

public final class DispatchedContinuations {
    public static void resumeCancellableWith(Resumable continuation, Object value) {
    }
}
