// Stand-in for Compose's LazyLayoutPrefetchState (compile-only).
package unnamed;

public class PrefetchState {
}
