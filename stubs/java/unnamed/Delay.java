// Stand-in for kotlinx.coroutines' Delay (compile-only).
package unnamed;

public interface Delay {
    void scheduleResumeAfterDelay(long timeMillis, Waiter continuation);

    DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context);
}
