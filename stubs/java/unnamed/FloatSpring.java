// Stand-in for Compose's float spring spec (compile-only).
package unnamed;

public class FloatSpring implements FloatSpec {
    public FloatSpring(float dampingRatio, float stiffness, float visibilityThreshold) {
    }
}
