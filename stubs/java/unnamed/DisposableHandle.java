// Stand-in for kotlinx.coroutines' DisposableHandle (compile-only).
package unnamed;

public interface DisposableHandle {
    void dispose();
}
