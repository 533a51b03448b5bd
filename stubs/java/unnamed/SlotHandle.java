// Stand-in for Compose's precomposed slot handle (compile-only).
package unnamed;

public interface SlotHandle {
    void dispose();
}
