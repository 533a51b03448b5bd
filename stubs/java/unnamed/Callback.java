// Stand-in for Compose's Canvas as a draw transform target (compile-only).
package unnamed;

public interface Callback {
    void translate(float dx, float dy);

    void scale(float sx, float sy);
}
