package unnamed;

import kotlin.Unit;

public final class WrappedCoroutine extends AbstractCoroutine {
    public final Resumable coroutine;

    public WrappedCoroutine(CoroutineContext context, AttributeKey compute) {
        super(context, false);
        this.coroutine = CoroutineIntrinsics.v(this, this, compute);
    }

    @Override
    public final void X() {
        try {
            DispatchedContinuations.E(CoroutineIntrinsics.C(this.coroutine), Unit.INSTANCE);
        } catch (Throwable th) {
            // The failure is recorded through g before being rethrown, so it is both reported and
            // propagated.
            g(new ResultFailure(th));
            throw th;
        }
    }
}
