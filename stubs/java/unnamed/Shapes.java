// Stand-in for Compose's CircleShape and RoundedCornerShape(dp).
package unnamed;

public final class Shapes {
    /**
     * Compose's CircleShape uses 50 percent corners; a fixed 1000 dp radius is round only while
     * both sides stay under 2000 dp.
     */
    public static final RoundedShape CIRCLE = rounded(1000.0F);

    private Shapes() {
    }

    public static RoundedShape rounded(float dp) {
        CornerSize corner = new CornerSize(dp);
        return new RoundedShape(corner, corner, corner, corner);
    }
}
