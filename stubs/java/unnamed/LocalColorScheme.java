// Stand-in for Material 3's LocalColorScheme: defaults to the app's light scheme.
package unnamed;

public final class LocalColorScheme {
    public static final LocalKey local = new LocalKey(new ColorScheme());

    private LocalColorScheme() {
    }
}
