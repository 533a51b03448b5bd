// Stand-in for Compose's LocalClipboardManager and LocalUriHandler (the opener is provided by ContentView).
package unnamed;

public final class UiLocals {
    /**
     * Compose's clipboard and URI handler locals throw when read with no provider, but here the
     * clipboard falls back to an anonymous ClipboardService and the opener to null.
     */
    public static final LocalKey LocalClipboard = new LocalKey(new ClipboardService() {
    });
    public static final LocalKey LocalUriOpener = new LocalKey(null);

    private UiLocals() {
    }
}
