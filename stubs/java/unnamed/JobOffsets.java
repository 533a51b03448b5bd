// Stand-in for kotlinx.coroutines job field offsets (compile-only).
package unnamed;

public final class JobOffsets {
    public static long PARENT_HANDLE;
}
