// Stand-in for a saveable state registry entry (compile-only).
package unnamed;

import java.util.Map;
import java.util.Set;

public class RegistryEntry {
    public Set active;

    public RegistryEntry(StateRegistry registry, Map restored, RegistryOwner owner) {
    }
}
