// Stand-in for Compose's mutableStateOf and Kotlin's until range.
package unnamed;

public final class Flows {
    private Flows() {
    }

    public static ObservableState stateOf(Object initial) {
        return new ObservableState(initial);
    }

    public static IntRange range(int from, int untilExclusive) {
        return new IntRange(from, untilExclusive - 1);
    }
}
