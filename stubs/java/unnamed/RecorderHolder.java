// Stand-in for shared graphics layer recorder and Kotlin helpers (compile-only).
package unnamed;

public final class RecorderHolder {
    public static LayerRecorder recorder;

    public static void checkArity(int arity, Object function) {
    }

    public static int compareValues(Comparable a, Comparable b) {
        return 0;
    }
}
