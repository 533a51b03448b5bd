// Stand-in for Compose's rememberLazyListState.
package unnamed;

public final class ListStates {
    private ListStates() {
    }

    public static ListState remember(Composer composer) {
        return (ListState) composer.remember(new ListState());
    }
}
