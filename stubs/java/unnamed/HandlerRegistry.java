// Stand-in for a registry of queued handlers (compile-only).
package unnamed;

public class HandlerRegistry {
    public void remove(Object task) {
    }
}
