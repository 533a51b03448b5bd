// Stand-in for an atomic int counter (compile-only).
package unnamed;

public class Counter {
    public Counter(int initial) {
    }
}
