// Stand-in for Compose's lazy list item DSL and compile-only layout helpers.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class LayoutHelpers {
    public static void addItem(ListScope scope, Object itemContent) {
        scope.item((Function3<Object, Object, Object, Object>) itemContent);
    }

    public static void addItems(ListScope scope, int count, ComposableBlock itemContent) {
        for (int i = 0; i < count; i++) {
            Integer index = i;
            scope.item((itemScope, composer, changed) -> itemContent.invoke(itemScope, index, composer, changed));
        }
    }

    public static void dragTo(Object dragScope, float newOffset) {
    }

    /**
     * Always 0 here, while Compose's roundToPx scales by density.
     */
    public static int toPixels(float dp, Placer density) {
        return 0;
    }
}
