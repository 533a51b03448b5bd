// Stand-in for Compose's LocalContext (provided by ContentView).
package unnamed;

public final class AndroidLocals {
    public static final LocalKey LocalContext = new LocalKey(null);

    private AndroidLocals() {
    }
}
