// Stand-in for Compose Constraints (compile-only).
package unnamed;

public class PackedConstraints {
    public long value;

    public static int maxHeight(long constraints) {
        // This always returns 0, whereas Compose decodes the maximum height from the packed
        // constraint bits.
        return 0;
    }
}
