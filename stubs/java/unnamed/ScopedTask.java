// Stand-in for a suspend task bound to a listener registry (compile-only).
package unnamed;

public class ScopedTask {
    public ScopedTask(ListenerRegistry registry, Object continuation) {
    }
}
