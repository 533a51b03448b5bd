// Stand-in for Compose's Spacer: an empty view of the modifier's size.
package unnamed;

import android.view.View;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        composer.leaf(0x737063, modifier, View::new);
    }
}
