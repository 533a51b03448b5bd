// Stand-in for kotlinx.coroutines' AbstractCoroutine (compile-only).
package unnamed;

public abstract class AbstractCoroutine implements Resumable {
    public AbstractCoroutine(CoroutineContext parentContext, boolean active) {
    }

    public void onStart() {
    }

    /**
     * Ignores the result, unlike kotlinx, which completes the coroutine with it.
     */
    public final void resumeWith(Object result) {
    }
}
