// Stand-in for kotlin's CoroutineContext as merged into the library (compile-only).
package unnamed;

public interface CoroutineContext {
    ContextElement get(ContextKey key);
}
