package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WrappedCoroutine extends AbstractCoroutine {
    public final Resumable continuation;

    public WrappedCoroutine(CoroutineContext context, Function2 block) {
        super(context, false);
        this.continuation = CoroutineIntrinsics.createCoroutineUnintercepted(this, this, block);
    }

    @Override
    public final void onStart() {
        try {
            DispatchedContinuations.resumeCancellableWith(CoroutineIntrinsics.intercepted(this.continuation), Unit.INSTANCE);
        } catch (Throwable th) {
            // The failure is recorded through resumeWith before being rethrown, so it is both reported and
            // propagated.
            resumeWith(new ResultFailure(th));
            throw th;
        }
    }
}
