// Stand-in for a snapshot read observer (compile-only).
package unnamed;

public class ReadObserver {
    public void recordRead(Object value) {
    }
}
