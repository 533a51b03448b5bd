// Stand-in for Kotlin's ArraysKt.copyInto for long arrays (compile-only).
package unnamed;

public final class ArrayOps {
    public static void copyRange(long[] src, long[] dst, int destOffset, int start, int end) {
        System.arraycopy(src, start, dst, destOffset, end - start);
    }
}
