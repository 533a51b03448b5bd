// Stand-in for Compose's PointerInputEvent (compile-only).
package unnamed;

import java.util.List;

public class RawPointerEvent {
    public List changes;
}
