// Stand-in for small runtime helpers: the ViewTreeSavedStateRegistryOwner lookup, thread id, lazy and the clock.
package unnamed;

import android.view.View;

import cn.dallanix.banling.R;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class Clock {
    private Clock() {
    }

    public static Object findViewTreeSavedStateRegistryOwner(View view) {
        return ViewTreeOwnerLookup.findTag(view, R.id.view_tree_saved_state_registry_owner);
    }

    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }

    public static Object lazy(Object initializer) {
        return LazyKt.lazy((Function0) initializer);
    }

    public static long now() {
        return System.nanoTime();
    }
}
