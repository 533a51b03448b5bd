// Stand-in for Compose's placement block that places one Placeable (compile-only).
package unnamed;

public class PlaceableBlock implements BlockContent {
    public PlaceableBlock(Placeable placeable, Object owner, byte tag) {
    }

    @Override
    public Object invoke(Object scope) {
        return null;
    }
}
