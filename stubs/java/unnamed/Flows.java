// Stand-in for Compose's mutableStateOf.
package unnamed;

public final class Flows {
    private Flows() {
    }

    public static ObservableState stateOf(Object initial) {
        return new ObservableState(initial);
    }
}
