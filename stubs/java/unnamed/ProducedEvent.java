// Stand-in for Compose's InternalPointerEvent (compile-only).
package unnamed;

public class ProducedEvent {
    public ProducedEvent(LongSparseMap changes, RawPointerEvent event) {
    }
}
