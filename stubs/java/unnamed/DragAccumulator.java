// Stand-in for a drag delta accumulator (compile-only).
package unnamed;

public class DragAccumulator {
    public float pendingDelta;
}
