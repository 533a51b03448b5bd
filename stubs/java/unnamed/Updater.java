// Stand-in for Compose's Updater and the current window insets.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Updater {
    private Updater() {
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        composer.apply(value, setter);
    }

    public static void initKeyHash(Composer composer, Function2 init) {
    }

    public static InsetsHolder currentInsets(Composer composer) {
        return composer.owner.insets;
    }
}
