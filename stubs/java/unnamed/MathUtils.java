// Stand-in for a Compose float helper.
package unnamed;

public final class MathUtils {
    private MathUtils() {
    }

    public static float normalize(float value) {
        return value;
    }
}
