// Stand-in for a scope that launches coroutines (compile-only).
package unnamed;

public class Scope {
    public LaunchScope coroutineScope() {
        return null;
    }
}
