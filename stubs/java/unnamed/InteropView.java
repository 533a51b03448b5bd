// Stand-in for Compose's AndroidViewHolder (compile-only).
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class InteropView extends ViewGroup {
    public View view;
    public Runnable updater;

    public InteropView(Context context) {
        super(context);
    }

    /**
     * Lays out nothing, while Compose's AndroidViewHolder places its wrapped view.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
