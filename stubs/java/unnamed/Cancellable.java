// Stand-in for a cancellable job handle (compile-only).
package unnamed;

public interface Cancellable {
    void cancel();
}
