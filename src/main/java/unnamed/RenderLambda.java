package unnamed;

import kotlin.Unit;

public final class RenderLambda implements AttributeKey {
    public final RenderOwner owner;
    public final RenderSource source;
    public final float curveFactor;
    public final RenderStyle style;
    public final long toValue;
    public final long fromValue;
    public final RenderAxis axis;
    public final int padding;

    public RenderLambda(RenderOwner owner, RenderSource source, float curveFactor, RenderStyle style, long toValue, long fromValue, RenderAxis axis, int padding) {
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
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is only cast-checked; the flags passed on come from padding.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Forces the lowest bit on before ChangedFlags.update, so padding 4 is passed as 5.
        int changed = ChangedFlags.update(this.padding | 1);
        RenderKt.a(this.owner, this.source, this.curveFactor, this.style, this.toValue, this.fromValue, this.axis, composer, changed);
        return Unit.INSTANCE;
    }
}
