// Stand-in for Compose's animation vector (compile-only).
package unnamed;

public class FloatVector {
    public int dimension() {
        return 0;
    }

    public float valueAt(int index) {
        return 0f;
    }
}
