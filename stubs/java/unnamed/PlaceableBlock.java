// Stand-in for Compose's placement block that places one Placeable (compile-only).
package unnamed;

import kotlin.jvm.functions.Function1;

public class PlaceableBlock implements Function1 {
    public PlaceableBlock(Placeable placeable, Object owner, byte tag) {
    }

    @Override
    public Object invoke(Object scope) {
        return null;
    }
}
