// Stand-in for kotlin CoroutineContext.Key (compile-only).
package unnamed;

public interface ContextKey {
}
