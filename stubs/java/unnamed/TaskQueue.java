// Stand-in for kotlinx.coroutines' LockFreeTaskQueue (compile-only).
package unnamed;

public class TaskQueue {
    /**
     * Always false and stores nothing; kotlinx's queue returns false only once closed.
     */
    public boolean addLast(Object task) {
        return false;
    }

    public Object removeFirstOrNull() {
        return null;
    }

    public int getSize() {
        return 0;
    }
}
