// Stand-in for kotlinx.coroutines' semaphore constants (compile-only).
package unnamed;

public final class PermitSemaphores {
    public static int segmentSize;
}
