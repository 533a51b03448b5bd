// Stand-in for Kotlin Throwable.addSuppressed (compile-only).
package unnamed;

public final class ThrowableUtils {
    public static void addSuppressed(Throwable target, Throwable suppressed) {
    }
}
