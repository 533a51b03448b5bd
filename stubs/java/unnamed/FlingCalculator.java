// Stand-in for Compose's fling delta interface (compile-only).
package unnamed;

public interface FlingCalculator {
    float flingDelta(float pixels);
}
