package unnamed;

import kotlin.Unit;

public final class WrappedCoroutine extends AbstractCoroutine {
    public final Resumable continuation;

    public WrappedCoroutine(CoroutineContext context, AttributeKey block) {
        super(context, false);
        this.continuation = CoroutineIntrinsics.v(this, this, block);
    }

    @Override
    public final void X() {
        try {
            DispatchedContinuations.E(CoroutineIntrinsics.C(this.continuation), Unit.INSTANCE);
        } catch (Throwable th) {
            // The failure is recorded through g before being rethrown, so it is both reported and
            // propagated.
            g(new ResultFailure(th));
            throw th;
        }
    }
}
