package unnamed;

public final class RenderLambda implements wz {
    public final l91 owner;
    public final bh0 source;
    public final float curveFactor;
    public final t11 style;
    public final long toValue;
    public final long fromValue;
    public final wk axis;
    public final int padding;

    public RenderLambda(l91 owner, bh0 source, float curveFactor, t11 style, long toValue, long fromValue, wk axis, int padding) {
        this.owner = owner;
        this.source = source;
        this.curveFactor = curveFactor;
        this.style = style;
        this.toValue = toValue;
        this.fromValue = fromValue;
        this.axis = axis;
        this.padding = padding;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        // The second argument is only cast-checked; the flags passed on come from padding.
        n00 composer = (n00) composerArg;
        ((Integer) changedArg).getClass();
        // Forces the lowest bit on before m70.x, so padding 4 is passed as 5.
        int changed = m70.x(this.padding | 1);
        j91.a(this.owner, this.source, this.curveFactor, this.style, this.toValue, this.fromValue, this.axis, composer, changed);
        return sb1.a;
    }
}
