// Stand-in for Compose's Column measure policy.
package unnamed;

import android.view.Gravity;

public final class Columns {
    private Columns() {
    }

    /**
     * Both arguments are ignored here; Compose's Column places children by them.
     */
    public static ColumnPolicy measurePolicy(Object verticalArrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new ColumnPolicy(Gravity.NO_GRAVITY);
    }
}
