/*
 * Hosts the app's web UI in a WebView and bridges it to native code. The constructor builds and
 * configures the WebView through createWebView, which attaches page, chrome and download clients
 * that hold this bridge. Where the WebView supports it, createWebView also adds a web message
 * listener limited to the app's origin. Native-to-page events go through postEvent as a versioned
 * JSON envelope, sent by the channel's reply proxy when possible and by script evaluation
 * otherwise. Navigation is routed by UrlPolicy to in-app loads, external launches, payment
 * launches or blocked URLs. Once destroyed is set, postEvent, reload, selectView and startPayment
 * return without touching the page.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.dallanix.banling.MainActivity;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public final class WebBridge {
    public final MainActivity activity;
    public final ExternalLauncher externalLauncher;
    public final BridgeConfig chooseFile;
    public final ClientCallbacks downloadFile;
    public final UrlPolicy urlPolicy;
    public final Handler mainHandler;
    public WebView webView;
    public WebMessageChannel messageChannel;
    public boolean destroyed;
    /**
     * Set by startPayment together with paymentOrderId, paymentWasPaused and paymentNeedsReload
     * before the external launch. All four go back to null or false when the launcher reports
     * failure.
     */
    public String paymentReturnUrl;
    public String paymentOrderId;
    public boolean paymentWasPaused;
    /**
     * reload clears this before starting a fresh load.
     */
    public boolean loadFailed;
    public boolean paymentNeedsReload;
    /**
     * Runnable posted on mainHandler. reload removes any pending instance before it loads again.
     */
    public final DelayedLoadTask loadTask;
    public final StateHolder webViewGeneration;
    /**
     * Last view name accepted by selectView.
     */
    public String pendingView;
    public final ObservableState uiState;
    public final ObservableState selectedView;
    public final StateHolder unreadCount;
    public final ObservableState appReady;
    public final ObservableState splashDone;
    public final ObservableState composerFocused;
    public final ObservableState authenticated;
    public final ObservableState internalPageState;
    public final ObservableState composerFullscreen;
    /**
     * Parsed app origin. The same origin string is the only entry passed to the web message
     * listener.
     */
    public final Uri origin = Uri.parse("https://app.example");

    /**
     * Start page with three query parameters naming the client platform, app version and bridge
     * version. reload and openInBrowser fall back to it.
     */
    public static String buildStartUrl() {
        return Uri.parse("https://app.example/").buildUpon().appendQueryParameter("client", "android").appendQueryParameter("appVersion", "1.0.3").appendQueryParameter("bridgeVersion", "1").build().toString();
    }

    /**
     * createWebView runs before the state holders below are assigned. Anything it calls back
     * synchronously would therefore see those fields null, while mainHandler and loadTask are
     * already set.
     */
    public WebBridge(MainActivity activity, ExternalLauncher externalLauncher, BridgeConfig chooseFile, ClientCallbacks downloadFile) {
        this.activity = activity;
        this.externalLauncher = externalLauncher;
        this.chooseFile = chooseFile;
        this.downloadFile = downloadFile;
        this.urlPolicy = new UrlPolicy();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.loadTask = new DelayedLoadTask(this, (byte) 0);
        this.webView = createWebView();
        this.webViewGeneration = new StateHolder(0);
        this.uiState = Flows.stateOf(new PageState(0, false));
        this.selectedView = Flows.stateOf("announcements");
        this.unreadCount = new StateHolder(0);
        this.appReady = Flows.stateOf(Boolean.FALSE);
        this.splashDone = Flows.stateOf(Boolean.FALSE);
        this.composerFocused = Flows.stateOf(Boolean.FALSE);
        this.authenticated = Flows.stateOf(null);
        this.internalPageState = Flows.stateOf(Boolean.FALSE);
        this.composerFullscreen = Flows.stateOf(Boolean.FALSE);
    }

    /**
     * With no ConnectivityManager the result is UNKNOWN. With no active network, no capabilities,
     * or capabilities lacking either INTERNET or VALIDATED, it is OFFLINE. Only a network with
     * both capabilities yields UNKNOWN through the last branch.
     */
    public final NetworkState getNetworkState() {
        Object systemService = this.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
        if (connectivityManager == null) {
            return NetworkState.UNKNOWN;
        }
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork == null) {
            return NetworkState.OFFLINE;
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        return networkCapabilities == null ? NetworkState.OFFLINE : (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) ? NetworkState.UNKNOWN : NetworkState.OFFLINE;
    }

    public final WebView createWebView() {
        final WebView webView;
        // Remote debugging of web contents is turned off globally before the view is built.
        WebView.setWebContentsDebuggingEnabled(false);
        webView = new WebView(this.activity);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setVerticalScrollBarEnabled(false);
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM and database storage are on for the web app. File access, file-URL
        // access, mixed content, script-opened and multiple windows, geolocation and zoom are off,
        // and media playback needs a user gesture.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setSupportMultipleWindows(false);
        settings.setMediaPlaybackRequiresUserGesture(true);
        settings.setGeolocationEnabled(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(false);
        // A client token is appended to the default user agent rather than replacing it.
        settings.setUserAgentString(settings.getUserAgentString() + " BanlingAndroid/1.0.3");
        int sdkInt = Build.VERSION.SDK_INT;
        // Safe browsing is enabled only from API 26 on; the same sdkInt check later picks the
        // WebViewClient.
        if (sdkInt >= Build.VERSION_CODES.O) {
            WebCompat.enableSafeBrowsing(settings);
        }
        // The feature check passes, but the installed WebView must also support darkening or an
        // UnsupportedOperationException is thrown. The settings are converted to the
        // support-library boundary interface before darkening is allowed.
        if (FeatureFlags.isSupported("ALGORITHMIC_DARKENING")) {
            WebSettings darkeningSettings = webView.getSettings();
            if (!FeatureFlags.algorithmicDarkening.isSupportedByWebView()) {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            WebkitAdapter settingsAdapter;
            try {
                settingsAdapter = new WebkitAdapter((WebSettingsBoundaryInterface) BoundaryReflection.castToSuppLibClass(WebSettingsBoundaryInterface.class,
                        ((WebkitToCompatConverterBoundaryInterface) WebViewGlue.converter.delegate).convertSettings(darkeningSettings)));
            } catch (ClassCastException e) {
                // some Android 11 builds wrap WebSettings so that it cannot be converted
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.R || !"android.webkit.WebSettingsWrapper".equals(darkeningSettings.getClass().getCanonicalName())) {
                    // Any other ClassCastException is rethrown. The tolerated case falls back to a
                    // no-op adapter, so allowAlgorithmicDarkening below does nothing.
                    throw e;
                }
                Log.e("WebSettingsCompat",
                        "Error converting WebSettings to Chrome implementation. All AndroidX method calls on this WebSettings instance will be no-op calls. See https://crbug.com/388824130 for more info.",
                        e);
                settingsAdapter = new NoOpWebkitAdapter(null);
            }
            settingsAdapter.allowAlgorithmicDarkening();
        }
        // First-party cookies are accepted, and third-party cookies are refused for this view
        // only.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, false);
        if (FeatureFlags.isSupported("WEB_MESSAGE_LISTENER")) {
            Set<String> allowedOrigins = Collections.singleton("https://app.example");
            TypedHolder messageCallback = new TypedHolder(this, (byte) 3);
            if (!FeatureFlags.webMessageListener.isSupportedByWebView()) {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            ProviderAdapter providerAdapter;
            // With provider caching, one adapter per WebView is kept in a weak map, so it goes
            // away with the view. Without it, a new adapter is made on each call.
            if (FeatureFlags.providerCaching.isSupportedByWebView()) {
                WeakHashMap providers = ProviderCache.providers;
                providerAdapter = (ProviderAdapter) providers.get(webView);
                if (providerAdapter == null) {
                    providerAdapter = new ProviderAdapter(ProviderFactoryHolder.factory.createWebView(webView));
                    providers.put(webView, providerAdapter);
                }
            } else {
                providerAdapter = new ProviderAdapter(ProviderFactoryHolder.factory.createWebView(webView));
            }
            String[] origins = allowedOrigins.toArray(new String[0]);
            WebViewProviderBoundaryInterface provider = providerAdapter.provider;
            TypedHolder listenerCallback = new TypedHolder(messageCallback, (byte) 0);
            // Messages from the allowed origin arrive under this listener name and reach
            // messageCallback, which wraps this bridge.
            provider.addWebMessageListener("BanlingNativeV1", origins, new MessageListenerHandler(listenerCallback));
        }
        // From API 26 ModernWebViewClient is used, and WebPageClient below that. Both get this
        // bridge.
        if (sdkInt >= Build.VERSION_CODES.O) {
            webView.setWebViewClient(new ModernWebViewClient(this));
        } else {
            webView.setWebViewClient(new WebPageClient(this));
        }
        webView.setWebChromeClient(new BridgeChromeClient(this));
        webView.setDownloadListener(new BridgeDownloadListener(this));
        return webView;
    }

    /**
     * Returns true when the URL is handled here: a payment launch, an external launch, or a
     * blocked URL, which is dropped. An internal URL returns false and updates the internal-page
     * flag. Payment URLs are checked before classification, so they never reach it.
     */
    public final boolean handleNavigation(Uri uri) {
        if (this.urlPolicy.isPaymentUrl(uri.toString())) {
            startPayment(uri.toString(), null, true);
            return true;
        }
        UrlDecision decision = this.urlPolicy.classify(uri.toString());
        if (decision == UrlDecision.INTERNAL) {
            updateInternalPage(uri.toString());
            return false;
        }
        // BLOCK consumes the URL without launching anything. Any decision other than INTERNAL,
        // EXTERNAL or BLOCK reaches fail(), and false is returned only if that call returns.
        if (decision != UrlDecision.EXTERNAL) {
            if (decision == UrlDecision.BLOCK) {
                return true;
            }
            ColorTransferConverter.fail();
            return false;
        }
        this.externalLauncher.invoke(uri);
        return true;
    }

    public final void startPayment(String url, String requestId, boolean fromNavigation) {
        // Only the launch-failed event is posted here, and postEvent itself does nothing once
        // destroyed.
        if (this.destroyed || !this.urlPolicy.isPaymentUrl(url)) {
            postEvent("payment.launch_failed", new JSONObject());
            return;
        }
        // The page shown now becomes the return target only if UrlPolicy calls it internal.
        // Otherwise, for example with a null URL or an outside page, the app's account path with
        // client=android is used.
        String returnUrl = this.webView.getUrl();
        if (returnUrl == null || !this.urlPolicy.isInternal(returnUrl)) {
            returnUrl = null;
        }
        if (returnUrl == null) {
            returnUrl = Uri.parse("https://app.example/").buildUpon().appendEncodedPath("account/").appendQueryParameter("client", "android").build().toString();
        }
        // State is stored before the launch so it is in place once the launcher returns.
        // paymentNeedsReload records whether the call came from handleNavigation.
        this.paymentReturnUrl = returnUrl;
        this.paymentOrderId = requestId;
        this.paymentWasPaused = false;
        this.paymentNeedsReload = fromNavigation;
        // A true result from the launcher keeps the stored payment state. Any other result clears
        // it and tells the page the launch failed.
        if ((Boolean) this.externalLauncher.invoke(Uri.parse(url))) {
            return;
        }
        this.paymentReturnUrl = null;
        this.paymentOrderId = null;
        this.paymentWasPaused = false;
        this.paymentNeedsReload = false;
        postEvent("payment.launch_failed", new JSONObject());
    }

    /**
     * Names outside BridgeProtocol.VIEWS, or a destroyed bridge, are ignored with no event.
     */
    public final void selectView(String view) {
        try {
            if (BridgeProtocol.VIEWS.contains(view) && !this.destroyed) {
                this.selectedView.setValue(view);
                this.pendingView = view;
                postEvent("navigation.select", new JSONObject().put("view", view));
            }
        } catch (JSONException e) {
            // JSONException is rethrown unchecked through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    public final void postEvent(String type, JSONObject payload) {
        if (this.destroyed) {
            return;
        }
        String message;
        try {
            // Envelope sent to the page, e.g.
            // {"version":1,"type":"navigation.select","payload":{"view":"…"}}.
            message = new JSONObject().put("version", 1).put("type", type).put("payload", payload).toString();
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
        // The reply proxy is tried only when the listener feature is supported and a channel
        // exists. Any Throwable while posting, including the unsupported-WebView exception, leads
        // to the script path.
        if (FeatureFlags.isSupported("WEB_MESSAGE_LISTENER")) {
            WebMessageChannel webMessageChannel = this.messageChannel;
            if (webMessageChannel != null) {
                boolean failed;
                try {
                    if (!FeatureFlags.webMessageListener.isSupportedByWebView()) {
                        throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
                    }
                    webMessageChannel.replyProxy.postMessage(message);
                    failed = false;
                } catch (Throwable thrown) {
                    failed = true;
                }
                // fall back to script injection only when posting failed
                if (!failed) {
                    return;
                }
            }
        }
        // The message is passed as a quoted JS string literal, and the call runs only if the page
        // has defined the receiving bridge object.
        this.webView.evaluateJavascript("window.BanlingAndroidBridge&&window.BanlingAndroidBridge.receive(" + JSONObject.quote(message) + ");", null);
    }

    public final void reload() {
        if (this.destroyed) {
            return;
        }
        // Order matters: the failure flag is cleared, any pending load task is dropped, and the UI
        // state is reset before a new load starts.
        this.loadFailed = false;
        this.mainHandler.removeCallbacks(this.loadTask);
        setUiState(new PageState(0, false));
        String url = this.webView.getUrl();
        // An internal current page is reloaded in place. Any other page, or none, loads the start
        // URL instead.
        if (url != null && this.urlPolicy.isInternal(url)) {
            this.webView.reload();
        } else {
            this.webView.loadUrl(buildStartUrl());
        }
    }

    public final void openInBrowser() {
        String url = this.webView.getUrl();
        // A null URL or about:blank opens the start URL instead.
        if (url == null || "about:blank".equals(url)) {
            url = buildStartUrl();
        }
        this.externalLauncher.invoke(Uri.parse(url));
    }

    public final void setUiState(NavigationState state) {
        this.uiState.setValue(state);
    }

    public final void updateInternalPage(String url) {
        // The flag follows UrlPolicy.isInternal for the given URL, true or false.
        this.internalPageState.setValue(this.urlPolicy.isInternal(url));
    }

    /**
     * Generic erasure lets a checked exception be thrown without declaring it. The
     * RuntimeException return type lets callers write "throw sneakyThrow(e)", so the compiler
     * treats the branch as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
