// Stand-in for kotlinx.coroutines' SemaphoreSegment (compile-only).
package unnamed;

public class PermitSegment {
    public PermitSegment(long id, PermitSegment prev, int pointers) {
    }
}
