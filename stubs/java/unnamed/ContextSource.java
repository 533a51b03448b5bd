// Stand-in for a coroutine context element source (compile-only).
package unnamed;

public interface ContextSource {
}
