// Stand-in for Compose's Updater and the current window insets.
package unnamed;

public final class Updater {
    private Updater() {
    }

    public static void set(AttributeKey setter, Composer composer, Object value) {
        composer.apply(value, setter);
    }

    public static void initKeyHash(Composer composer, AttributeKey init) {
    }

    public static InsetsHolder currentInsets(Composer composer) {
        return composer.owner.insets;
    }
}
