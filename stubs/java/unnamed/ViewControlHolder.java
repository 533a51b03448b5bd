// Stand-in for WindowInsetsControllerCompat's API 30 implementation (compile-only).
package unnamed;

import android.view.View;

public class ViewControlHolder {
    public View targetView;

    public ViewControlHolder(View view, byte tag) {
    }
}
