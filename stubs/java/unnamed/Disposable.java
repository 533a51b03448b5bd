// Stand-in for Compose node lifecycle callback (compile-only).
package unnamed;

public interface Disposable {
    void deactivate();
}
