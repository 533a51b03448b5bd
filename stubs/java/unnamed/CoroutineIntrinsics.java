// Stand-in for kotlin's coroutine intrinsics (createCoroutine, intercepted) (compile-only).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CoroutineIntrinsics {
    /**
     * Both return null here, while kotlin returns a real continuation.
     */
    public static Resumable createCoroutineUnintercepted(Object receiver, Resumable completion, Function2 block) {
        return null;
    }

    public static Resumable intercepted(Resumable continuation) {
        return null;
    }
}
