// Stand-in for Compose's Row measure policy.
package unnamed;

import android.view.Gravity;

public final class Rows {
    private Rows() {
    }

    public static RowPolicy measurePolicy(Object horizontalArrangement, VerticalAlignment alignment, Composer composer, int changed) {
        // The arrangement is ignored, and every alignment but CenterVertically gives NO_GRAVITY,
        // which LinearLayout lays out at the top, even Bottom.
        return new RowPolicy(alignment == Alignments.CENTER_VERTICALLY ? Gravity.CENTER_VERTICAL : Gravity.NO_GRAVITY);
    }
}
