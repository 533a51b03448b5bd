// Stand-in for Compose's BiasAlignment: read as an Android gravity.
package unnamed;

import android.view.Gravity;

public final class BiasAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /**
     * Only the sign of each bias counts, so -0.5 gives START just as -1 does, unlike Compose.
     */
    int gravity() {
        int h = horizontalBias < 0 ? Gravity.START : horizontalBias > 0 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        return h | (verticalBias < 0 ? Gravity.TOP : verticalBias > 0 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL);
    }
}
