// Stand-in for kotlin CoroutineContext.Element (compile-only).
package unnamed;

public interface ContextElement {
    ContextKey getKey();
}
