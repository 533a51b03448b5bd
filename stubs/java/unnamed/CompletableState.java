// Stand-in for kotlinx.coroutines completable state (compile-only).
package unnamed;

public class CompletableState {
    public Object currentState() {
        return null;
    }

    public Object tryComplete(Object state, Object proposedValue) {
        return null;
    }
}
