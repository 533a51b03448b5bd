// Stand-in for kotlinx.coroutines CancellableContinuation (compile-only).
package unnamed;

public interface Waiter {
    boolean cancel(Throwable cause);

    void resume(Object value);
}
