// Stand-in for small runtime helpers: the ViewTreeSavedStateRegistryOwner lookup, thread id, lazy and the clock.
package unnamed;

import android.view.View;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class Clock {
    private Clock() {
    }

    public static Object findOwner(View view) {
        return ViewTreeOwnerLookup.findTag(view, 2131034232);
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
