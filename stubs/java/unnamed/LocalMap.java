// Stand-in for Compose's CompositionLocalMap (opaque).
package unnamed;

public final class LocalMap {
    static final LocalMap INSTANCE = new LocalMap();
}
