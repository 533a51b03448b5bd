// Stand-in for a coroutine context paired with its source (compile-only).
package unnamed;

public class ContextBinding {
    public ContextBinding(Object context, ContextSource delegate) {
    }
}
