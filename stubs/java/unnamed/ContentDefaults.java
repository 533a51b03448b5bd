// Stand-in for Compose's ComponentActivity.setContent defaults: the layout params of the content view.
package unnamed;

import android.view.ViewGroup;

public final class ContentDefaults {
    /**
     * MATCH_PARENT both ways here; Compose's setContent uses WRAP_CONTENT.
     */
    public static final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);

    private ContentDefaults() {
    }
}
