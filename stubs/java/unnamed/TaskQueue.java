// Stand-in for kotlinx.coroutines' LockFreeTaskQueue (compile-only).
package unnamed;

public class TaskQueue {
    public boolean a(Object task) {
        return false;
    }

    public Object d() {
        return null;
    }

    public int c() {
        return 0;
    }
}
