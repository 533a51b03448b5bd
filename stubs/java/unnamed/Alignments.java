// Stand-in for Compose's Alignment constants and the BoxScope (a BoxWithConstraints scope also carries maxWidth/maxHeight in dp).
package unnamed;

public class Alignments {
    public static final HorizontalAlignment START = new HorizontalAlignment();
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment();
    public static final BiasAlignment TOP_START = new BiasAlignment(-1.0F, -1.0F);
    public static final BiasAlignment TOP_END = new BiasAlignment(1.0F, -1.0F);
    public static final BiasAlignment CENTER = new BiasAlignment(0.0F, 0.0F);
    /**
     * This scope reports 0 for maxWidth and maxHeight, where Compose gives the measured
     * constraints.
     */
    public static final Alignments BOX_SCOPE = new Alignments(0.0F, 0.0F);
    public final float maxWidth;
    public final float maxHeight;

    public Alignments(float maxWidth, float maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    public Modifier align(Modifier modifier, BiasAlignment alignment) {
        return Modifiers.add(modifier, Modifiers.ALIGN, 0, 0, 0, 0, alignment);
    }
}
