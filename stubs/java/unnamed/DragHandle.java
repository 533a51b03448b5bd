// Stand-in for Material3 anchored draggable state holder (compile-only).
package unnamed;

public class DragHandle {
    public DragTarget target;
}
