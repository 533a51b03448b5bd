// Stand-in for kotlinx.coroutines' CoroutineDispatcher (compile-only).
package unnamed;

public abstract class CoroutineDispatcher implements CoroutineContext {
    public CoroutineDispatcher() {
    }

    public abstract void dispatch(CoroutineContext context, Runnable block);

    /**
     * Gives null for every key, while a kotlinx.coroutines dispatcher returns itself for the
     * ContinuationInterceptor key.
     */
    @Override
    public ContextElement get(ContextKey key) {
        return null;
    }
}
