// Stand-in for Compose's int op-code stack (compile-only).
package unnamed;

public class OpCodeBuffer {
    public int size;

    public int get(int index) {
        return 0;
    }

    public void add(int value) {
    }
}
