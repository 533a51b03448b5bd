// Stand-in for shared graphics layer recorder and a Kotlin helper (compile-only).
package unnamed;

public final class RecorderHolder {
    public static LayerRecorder recorder;

    public static void checkArity(int arity, Object function) {
    }
}
