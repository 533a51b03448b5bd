// Stand-in for a global layout view tracker (compile-only).
package unnamed;

import android.view.View;

public class ViewTracker {
    public void track(View view) {
    }
}
