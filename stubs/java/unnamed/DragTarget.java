// Stand-in for Material3 anchored draggable target (compile-only).
package unnamed;

public class DragTarget {
    public Object scope;

    public float offsetFor(float delta) {
        return 0.0f;
    }
}
