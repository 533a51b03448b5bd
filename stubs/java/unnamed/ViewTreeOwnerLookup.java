// Stand-in for androidx.lifecycle's ViewTreeLifecycleOwner lookup (tag view_tree_lifecycle_owner).
package unnamed;

import android.view.View;
import android.view.ViewParent;

import cn.dallanix.banling.R;

public final class ViewTreeOwnerLookup {
    private ViewTreeOwnerLookup() {
    }

    /**
     * The first non-null tag up the parent chain is returned whatever its type, where
     * androidx.lifecycle skips tags that are not a LifecycleOwner.
     */
    public static Object findViewTreeLifecycleOwner(View view) {
        return findTag(view, R.id.view_tree_lifecycle_owner);
    }

    public static Object findTag(View view, int key) {
        Object current = view;
        while (current instanceof View) {
            Object owner = ((View) current).getTag(key);
            if (owner != null) {
                return owner;
            }
            current = ((View) current).getParent();
        }
        return null;
    }
}
