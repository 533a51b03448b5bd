package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderLambda implements Function2 {
    public final RenderOwner owner;
    public final RenderSource source;
    public final float curveFactor;
    public final RenderStyle style;
    public final long toValue;
    public final long fromValue;
    public final RenderAxis axis;
    public final int changed;

    public RenderLambda(RenderOwner owner, RenderSource source, float curveFactor, RenderStyle style, long toValue, long fromValue, RenderAxis axis, int changed) {
        this.owner = owner;
        this.source = source;
        this.curveFactor = curveFactor;
        this.style = style;
        this.toValue = toValue;
        this.fromValue = fromValue;
        this.axis = axis;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is only cast-checked; the flags passed on come from the changed field.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Forces the lowest bit on before ChangedFlags.update, so changed 4 is passed as 5.
        RenderKt.render(this.owner, this.source, this.curveFactor, this.style, this.toValue, this.fromValue, this.axis, composer,
                ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
