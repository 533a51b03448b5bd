package unnamed;

public final class WrappedCoroutine extends m41 {
    public final rn coroutine;

    public WrappedCoroutine(xn context, wz compute) {
        super(context, false);
        this.coroutine = lf0.v(this, this, compute);
    }

    @Override
    public final void X() {
        rn continuation = this.coroutine;
        try {
            g5.E(lf0.C(continuation), sb1.a);
        } catch (Throwable th) {
            // The failure is recorded through g before being rethrown, so it is both reported and
            // propagated.
            g(new lw0(th));
            throw th;
        }
    }
}
