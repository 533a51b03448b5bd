// Stand-in for Compose's AndroidComposeView (compile-only).
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

public class HostView extends View implements Owner {
    public AutofillTracker autofillManager;

    public HostView(Context context) {
        super(context);
    }

    public RectTracker getRectManager() {
        return null;
    }

    public SparseArray<LayoutNode> getLayoutNodes() {
        return null;
    }

    public void onEndApplyChanges() {
    }

    public static boolean isAutofillSupported() {
        return false;
    }
}
