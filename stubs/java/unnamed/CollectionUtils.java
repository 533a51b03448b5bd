// Stand-in for Kotlin collection helpers (compile-only).
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionUtils {
    public static boolean contains(Iterable items, Object element) {
        return false;
    }

    public static List plus(Collection a, Iterable b) {
        return null;
    }
}
