package unnamed;

public final class FlingDecay implements FlingCalculator {
    public final OverscrollHelper overscrollHelper;
    public final ScrollNode scrollNode;

    public FlingDecay(ScrollNode scrollNode, OverscrollHelper overscrollHelper) {
        this.scrollNode = scrollNode;
        this.overscrollHelper = overscrollHelper;
    }

    @Override
    public final float flingDelta(float pixels) {
        float abs = Math.abs(pixels);
        // Any nonzero delta while the state is inactive throws. A zero delta never throws.
        if (abs != 0.0f && !(Boolean) scrollNode.isActive.getValue()) {
            throw new CancelledException("The fling animation was cancelled", (byte) 0);
        }
        long offset = scrollNode.toOffset(scrollNode.orientDelta(pixels));
        // The delta goes to an offset, is consumed with source 2, and the leftover comes back
        // as a delta.
        return scrollNode.toDelta(scrollNode.orientOffset(this.overscrollHelper.consumeScroll(2, offset)));
    }
}
