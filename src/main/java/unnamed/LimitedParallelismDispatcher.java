/*
 * Caps how many tasks run at once on a wrapped dispatcher. dispatch always queues the runnable,
 * then claims one of parallelism worker slots if one is free and sends a LimitedWorker to the
 * wrapped dispatcher. takeNextTask pulls queued tasks and gives its slot back once the queue is
 * empty. The slot count lives in runningWorkers$volatile, is written through the field updater, is
 * read through UnsafeAccess, and lock guards each claim and release, while Delay calls go straight
 * to delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class LimitedParallelismDispatcher extends CoroutineDispatcher implements Delay {
    public static final AtomicIntegerFieldUpdater runningWorkersUpdater;
    public static final long runningWorkersOffset;
    public final CoroutineDispatcher dispatcher;
    /**
     * Number of claimed slots. It never exceeds parallelism, because it is raised only under lock
     * after a check against parallelism, or right after a matching decrement.
     */
    private volatile int runningWorkers$volatile;
    public final Delay delegate;
    public final int parallelism;
    public final TaskQueue queue;
    public final Object lock;

    static {
        runningWorkersUpdater = AtomicIntegerFieldUpdater.newUpdater(LimitedParallelismDispatcher.class, "runningWorkers$volatile");
        try {
            // The raw field offset lets UnsafeAccess.UNSAFE read the counter volatilely; it and the updater must
            // name the same field.
            runningWorkersOffset = UnsafeAccess.UNSAFE.objectFieldOffset(LimitedParallelismDispatcher.class.getDeclaredField("runningWorkers$volatile"));
        } catch (Throwable th) {
            // A reflection failure escapes the static initializer unchecked, so the class fails to
            // load.
            throw sneakyThrow(th);
        }
    }

    public LimitedParallelismDispatcher(CoroutineDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        // Delay calls go to the wrapped dispatcher when it implements Delay, otherwise to DefaultDelay.INSTANCE.
        Delay delay = dispatcher instanceof Delay ? (Delay) dispatcher : null;
        this.delegate = delay == null ? DefaultDelay.INSTANCE : delay;
        this.queue = new TaskQueue();
        this.lock = new Object();
    }

    @Override
    public final void scheduleResumeAfterDelay(long time, Waiter continuation) {
        this.delegate.scheduleResumeAfterDelay(time, continuation);
    }

    @Override
    public final DisposableHandle invokeOnTimeout(long time, Runnable runnable, CoroutineContext context) {
        return this.delegate.invokeOnTimeout(time, runnable, context);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        this.queue.addLast(runnable);
        // A lock-free read comes first, so a full dispatcher only queues: with parallelism 2 and
        // both slots taken, the task simply stays in the queue.
        if (UnsafeAccess.UNSAFE.getIntVolatile(this, runningWorkersOffset) < this.parallelism) {
            boolean claimedWorker;
            synchronized (this.lock) {
                // Rechecked under the lock, because another thread may have taken the last slot
                // after the first read.
                if (UnsafeAccess.UNSAFE.getIntVolatile(this, runningWorkersOffset) >= this.parallelism) {
                    claimedWorker = false;
                } else {
                    runningWorkersUpdater.incrementAndGet(this);
                    claimedWorker = true;
                }
            }
            if (claimedWorker) {
                Runnable nextTask = takeNextTask();
                // Null means other workers already drained the queue; takeNextTask has then
                // already released the slot just claimed here.
                if (nextTask != null) {
                    LimitedWorker worker = new LimitedWorker(this, nextTask);
                    this.dispatcher.dispatch(this, worker);
                }
            }
        }
    }

    public final Runnable takeNextTask() {
        while (true) {
            Runnable runnable = (Runnable) this.queue.removeFirstOrNull();
            if (runnable != null) {
                return runnable;
            }
            synchronized (this.lock) {
                // Releasing the slot and rechecking under the same lock as dispatch means a task queued
                // in between is never stranded: the slot is reclaimed and the loop retries.
                runningWorkersUpdater.decrementAndGet(this);
                if (this.queue.getSize() == 0) {
                    return null;
                }
                runningWorkersUpdater.incrementAndGet(this);
            }
        }
    }

    public final String toString() {
        // With parallelism 4 the text ends in ".limitedParallelism(4)", after the wrapped
        // dispatcher's own text.
        return this.dispatcher + ".limitedParallelism(" + this.parallelism + ')';
    }

    // Rethrows the given throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
