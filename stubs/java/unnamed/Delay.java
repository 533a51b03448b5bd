// Stand-in for kotlinx.coroutines' Delay (compile-only).
package unnamed;

public interface Delay {
    void c(long timeMillis, Waiter continuation);

    DisposableHandle d(long timeMillis, Runnable block, CoroutineContext context);
}
