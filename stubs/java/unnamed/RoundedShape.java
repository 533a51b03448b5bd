// Stand-in for Compose's RoundedCornerShape (not drawn by the plain renderer).
package unnamed;

/**
 * Holds the four corners only; Compose's RoundedCornerShape also builds outlines.
 */
public final class RoundedShape implements Shape {
    public final CornerSize topStart;
    public final CornerSize topEnd;
    public final CornerSize bottomEnd;
    public final CornerSize bottomStart;

    public RoundedShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }
}
