// Stand-in for Compose SaveableStateHolder registry (compile-only).
package unnamed;

public class StateRegistry {
}
