// Stand-in for Compose's pinnable item list (compile-only).
package unnamed;

import java.util.Collection;

public class Pool {
    public Collection active;
}
