// Stand-in for Compose's FillElement: fill the parent along an axis (0 width, 1 height, 2 both).
package unnamed;

public final class FillModifier implements Modifier {
    public final float fraction;
    public final int axis;

    public FillModifier(float fraction, int axis) {
        this.fraction = fraction;
        this.axis = axis;
    }
}
