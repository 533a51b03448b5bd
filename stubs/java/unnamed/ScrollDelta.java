// Stand-in for Compose scroll delta event (compile-only).
package unnamed;

public class ScrollDelta {
    public long offset;
    public boolean reversed;
}
