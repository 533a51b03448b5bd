package unnamed;

public abstract class IntervalUtils {

    public static final int STABILITY = 0;

    static {
        new AnnotatedString("");
    }

    // The ranges [start1, end1) and [start2, end2) intersect, or one of them is empty and both begin at the same point
    public static final boolean intervalsOverlap(int start1, int end1, int start2, int end2) {
        // Ends are exclusive: (0,5) with (5,9) gives false; (3,3) with (3,9) gives true.
        return (start1 < end2 & start2 < end1) | ((start1 == end1 | start2 == end2) & start1 == start2);
    }
}
