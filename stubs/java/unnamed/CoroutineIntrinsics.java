// Stand-in for kotlin's coroutine intrinsics (createCoroutine, intercepted) (compile-only).
package unnamed;

public final class CoroutineIntrinsics {
    public static Resumable createCoroutineUnintercepted(Object receiver, Resumable completion, AttributeKey block) {
        return null;
    }

    public static Resumable intercepted(Resumable continuation) {
        return null;
    }
}
