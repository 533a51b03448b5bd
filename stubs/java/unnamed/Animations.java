// Stand-in for Compose's animateFloatAsState: the target at once.
package unnamed;

public final class Animations {
    private Animations() {
    }

    public static FloatState animateFloat(float target, Object animationSpec, Composer composer, int changed, int defaults) {
        Float value = target;
        return () -> value;
    }
}
