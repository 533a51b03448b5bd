// Stand-in for Compose's runtime error reporting that does not throw (compile-only).
package unnamed;

public final class Diagnostics {
    public static void report(String message) {
    }
}
