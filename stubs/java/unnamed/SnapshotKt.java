// Stand-in for Compose's snapshot functions and the ViewTreeViewModelStoreOwner lookup (no snapshot isolation here).
package unnamed;

import android.view.View;

import cn.dallanix.banling.R;

import kotlin.jvm.functions.Function1;

public final class SnapshotKt {
    private SnapshotKt() {
    }

    public static Object findViewTreeViewModelStoreOwner(View view) {
        return ViewTreeOwnerLookup.findTag(view, R.id.view_tree_view_model_store_owner);
    }

    /**
     * Always null, where Compose returns the thread's snapshot or the global one.
     */
    public static SnapshotState currentSnapshot() {
        return null;
    }

    public static SnapshotState makeCurrentNonObservable(SnapshotState previous) {
        return null;
    }

    public static void restoreNonObservable(SnapshotState previous, SnapshotState nonObservable, Function1 readObserver) {
    }

    public static void restoreCurrent(SnapshotState previous) {
    }
}
