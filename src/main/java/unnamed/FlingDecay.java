package unnamed;

public final class FlingDecay implements FlingCalculator {
    public final OverscrollHelper decayCalculator;
    public final ScrollNode flingState;

    public FlingDecay(ScrollNode flingState, OverscrollHelper decayCalculator) {
        this.flingState = flingState;
        this.decayCalculator = decayCalculator;
    }

    @Override
    public final float flingDelta(float velocity) {
        float abs = Math.abs(velocity);
        // Any nonzero velocity while the state is inactive throws. A zero velocity never throws.
        if (abs != 0.0f && !(Boolean) flingState.isActive.getValue()) {
            throw new CancelledException("The fling animation was cancelled", (byte) 0);
        }
        long offset = flingState.toOffset(flingState.orientDelta(velocity));
        // The velocity goes to an offset, is consumed with source 2, and the leftover comes back
        // as a delta.
        return flingState.toDelta(flingState.orientOffset(this.decayCalculator.consumeScroll(2, offset)));
    }
}
