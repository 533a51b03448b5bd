// Stand-in for Compose's software keyboard controller (compile-only).
package unnamed;

public interface KeyboardHandle {
}
