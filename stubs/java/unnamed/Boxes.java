// Stand-in for Compose's Box: a FrameLayout node, or an empty view for a content-less box.
package unnamed;

import android.view.View;

public final class Boxes {
    static final BoxPolicy POLICY = new BoxPolicy();

    private Boxes() {
    }

    /**
     * Both arguments are ignored here; Compose's Box honours them.
     */
    public static BoxPolicy measurePolicy(BiasAlignment alignment, boolean propagateMinConstraints) {
        return POLICY;
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        composer.leaf(0x626f78, modifier, View::new);
    }
}
