// Stand-in for androidx.webkit's WebViewFeature checks, answered by the glue's feature list.
package unnamed;

public class FeatureFlags {
    public static final FeatureFlags algorithmicDarkening = new FeatureFlags("ALGORITHMIC_DARKENING");
    public static final FeatureFlags webMessageListener = new FeatureFlags("WEB_MESSAGE_LISTENER");
    public static final FeatureFlags providerCaching = new FeatureFlags("CACHE_PROVIDER");
    public static final FeatureFlags MESSAGE_ARRAY_BUFFER = new FeatureFlags("WEB_MESSAGE_ARRAY_BUFFER");
    public final String name;

    public FeatureFlags(String name) {
        this.name = name;
    }

    /**
     * Answers from WebViewGlue.features rather than asking the installed WebView, as
     * androidx.webkit's WebViewFeature does.
     */
    public static boolean isSupported(String featureName) {
        return WebViewGlue.features.contains(featureName);
    }

    public boolean isSupportedByWebView() {
        return isSupported(this.name);
    }

    public boolean isSupported() {
        return isSupported(this.name);
    }
}
