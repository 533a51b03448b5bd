// Stand-in for Material3 draggable anchors map (compile-only).
package unnamed;

import java.util.Map;

public class AnchorMap {
    public AnchorMap(Map anchors) {
    }
}
