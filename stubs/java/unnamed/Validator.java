// Stand-in for Compose SaveableStateRegistry.canBeSaved (compile-only).
package unnamed;

public interface Validator {
    boolean canBeSaved(Object value);
}
