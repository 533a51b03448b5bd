// Stand-in for a library helper that throws for unsupported calls.
package unnamed;

public final class Unreachable {
    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
