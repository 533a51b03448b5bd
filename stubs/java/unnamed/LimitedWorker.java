// Stand-in for kotlinx.coroutines' LimitedDispatcher worker (compile-only).
package unnamed;

public class LimitedWorker implements Runnable {
    public LimitedWorker(LimitedParallelismDispatcher owner, Runnable firstTask) {
    }

    @Override
    public void run() {
    }
}
