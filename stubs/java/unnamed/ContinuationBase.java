// Stand-in for kotlinx.coroutines' continuation base class (compile-only).
package unnamed;

public abstract class ContinuationBase implements Resumable {
    public void release() {
    }
}
