// Stand-in for a releasable remembered object (compile-only).
package unnamed;

public interface Releasable {
    void release();
}
