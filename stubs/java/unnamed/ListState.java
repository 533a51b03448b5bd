// Stand-in for Compose's LazyListState (the plain list does not scroll itself).
package unnamed;

public final class ListState {
}
