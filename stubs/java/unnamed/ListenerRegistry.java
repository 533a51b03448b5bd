// Stand-in for a registry of listeners (compile-only).
package unnamed;

import java.util.List;

public class ListenerRegistry {
    public List listeners;
}
