// Stand-in for Compose's SemanticsConfiguration (compile-only).
package unnamed;

import java.util.Set;

public class SemanticsConfig {
    public Set<Object> props;
}
