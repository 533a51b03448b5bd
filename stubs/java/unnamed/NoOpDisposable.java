// Stand-in for a disposable effect result that does nothing (compile-only).
package unnamed;

public class NoOpDisposable {
    public NoOpDisposable(byte tag) {
    }

    public void dispose() {
    }
}
