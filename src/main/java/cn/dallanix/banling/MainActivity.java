/*
 * Hosts a web-based app shell around a WebBridge and an AppUpdateManager. onCreate picks a
 * system-bar implementation by SDK level, builds the bridge with openExternal, chooseFile and
 * downloadFile as its callbacks, restores or loads the start page, and sets the composed content.
 * The later lifecycle methods pass pause and resume to the WebView. They also carry a pending
 * payment return through pause, resume and the saved-state bundle, using four "banling.payment"
 * keys. Three result launchers handle the file chooser, the storage permission and saving data
 * URLs, and the pending fields hold each request until its result arrives.
 */
package cn.dallanix.banling;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.util.Objects;

import org.json.JSONObject;

import unnamed.ResultContract;
import unnamed.SnapshotKt;
import unnamed.AppUpdateManager;
import unnamed.ExternalLauncher;
import unnamed.BarsHostView;
import unnamed.SystemBarDefaults;
import unnamed.BarsImplLegacy;
import unnamed.AwaitingInstallPermissionState;
import unnamed.BarsImpl26;
import unnamed.BarsImpl28;
import unnamed.BarsImpl29;
import unnamed.PageState;
import unnamed.BarsImpl30;
import unnamed.BarsImpl35;
import unnamed.OpeningPage;
import unnamed.BarsImpl;
import unnamed.ViewTreeOwnerLookup;
import unnamed.UrlDecision;
import unnamed.WebBridge;
import unnamed.UrlPolicy;
import unnamed.BaseActivity;
import unnamed.UpdateState;
import unnamed.ContentDefaults;
import unnamed.BarStyle;
import unnamed.Clock;
import unnamed.ApkInstaller;
import unnamed.BarsSetupTask;
import unnamed.SplashExitListener;
import unnamed.ContentView;
import unnamed.ContentLambdas;
import unnamed.ResultCallbacks;
import unnamed.BridgeConfig;
import unnamed.ClientCallbacks;
import unnamed.ComposableBlock;
import unnamed.BarStyleLambda;
import unnamed.ResultLauncher;

public final class MainActivity extends BaseActivity {
    public static final int DEFAULT_FLAGS;
    public WebBridge webHost;
    public AppUpdateManager updater;
    /**
     * At most one chooser callback is outstanding. It is answered with null when a new chooser
     * replaces it or the activity is destroyed, so the page is never left waiting.
     */
    public ValueCallback filePathCallback;
    /**
     * Decides whether openExternal may hand a URI to another app.
     */
    public final UrlPolicy urlPolicy = new UrlPolicy();
    /**
     * Holds a download request until the storage permission result arrives; it is only set on API
     * 28 and lower.
     */
    public DownloadManager.Request pendingDownload;
    /**
     * The data URL and its MIME type wait here while the save launcher asks where to write them.
     */
    public String pendingDataUrl;
    public String pendingDataMime;

    /**
     * Each launcher pairs a contract with a callback, both chosen by a byte code. They are
     * registered in field initializers, so registration happens at construction, before onCreate
     * runs.
     */
    public final ResultLauncher fileChooserLauncher = registerForResult(new ResultContract((byte) 1), new ResultCallbacks(this, (byte) 0));
    public final ResultLauncher permissionLauncher = registerForResult(new ResultContract((byte) 0), new ResultCallbacks(this, (byte) 1));
    public final ResultLauncher downloadLauncher = registerForResult(new ResultContract((byte) 2), new ResultCallbacks(this, (byte) 2));

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Returns true only when another activity was started. It returns false when the policy blocks
     * the URI or no app can handle it; in the second case a toast is also shown. The BROWSABLE
     * category limits the match to activities that accept links.
     */
    public final boolean openExternal(Uri uri) {
        if (this.urlPolicy.classify(uri.toString()) == UrlDecision.BLOCK) {
            return false;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE));
            return true;
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.error_no_app_for_link, Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Returns true when the chooser was launched. On failure it clears the stored callback and
     * returns false without invoking it.
     */
    public final boolean chooseFile(WebChromeClient.FileChooserParams params, ValueCallback<Uri[]> callback) {
        if (this.filePathCallback != null) {
            this.filePathCallback.onReceiveValue(null);
        }
        this.filePathCallback = callback;
        try {
            this.fileChooserLauncher.launch(params.createIntent());
            return true;
        } catch (ActivityNotFoundException | IllegalStateException e) {
            this.filePathCallback = null;
            return false;
        }
    }

    /**
     * The guessed name is computed once and serves as both the notification title and the file
     * name in Downloads. http and https URLs go to DownloadManager, data URLs go to the save
     * launcher, and any other scheme is ignored.
     */
    public final void downloadFile(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        String name = URLUtil.guessFileName(url, contentDisposition, mimeType);
        String scheme = Uri.parse(url).getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            // DownloadManager fetches outside the WebView, so the WebView's cookie and user agent
            // are copied onto the request to keep the same session.
            String cookie = CookieManager.getInstance().getCookie(url);
            if (cookie != null) {
                request.addRequestHeader("Cookie", cookie);
            }
            if (userAgent != null) {
                request.addRequestHeader("User-Agent", userAgent);
            }
            request.setMimeType(mimeType);
            request.setTitle(name);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
            // Writing to public Downloads needs WRITE_EXTERNAL_STORAGE only up to API 28. For
            // example, on API 28 without the grant the request is parked and permission is asked;
            // on API 29 it is enqueued at once.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P
                    && checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                this.pendingDownload = request;
                this.permissionLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
            }
        } else if ("data".equalsIgnoreCase(scheme)) {
            this.pendingDataUrl = url;
            this.pendingDataMime = mimeType;
            // The launcher only receives the suggested file name; the data itself stays in the two
            // fields.
            this.downloadLauncher.launch(name);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar gets zero scrims, while the navigation bar uses the default light and
        // dark scrims.
        BarStyle statusBarStyle = new BarStyle(0, 0, new BarStyleLambda((byte) 15));
        BarStyle navigationBarStyle = new BarStyle(SystemBarDefaults.scrimLight, SystemBarDefaults.scrimDark, new BarStyleLambda((byte) 15));
        View view = getWindow().getDecorView();
        // The chosen implementation is cached in a static, so the SDK check runs once per process.
        // For example, SDK 34 gets BarsImpl30, 35 gets BarsImpl35 and 27 gets BarsImpl26.
        BarsImpl impl = SystemBarDefaults.impl;
        if (impl == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                impl = new BarsImpl35();
            } else if (sdk >= Build.VERSION_CODES.R) {
                impl = new BarsImpl30();
            } else if (sdk >= Build.VERSION_CODES.Q) {
                impl = new BarsImpl29();
            } else if (sdk >= Build.VERSION_CODES.P) {
                impl = new BarsImpl28();
            } else if (sdk >= Build.VERSION_CODES.O) {
                impl = new BarsImpl26();
            } else {
                impl = new BarsImplLegacy();
            }
            SystemBarDefaults.impl = impl;
        }
        BarsSetupTask setupTask = new BarsSetupTask(impl, statusBarStyle, navigationBarStyle, this, view, (byte) 1);
        ViewGroup parent = (ViewGroup) view;
        // Add the host view only if no child tagged with a bars implementation exists yet
        int index = 0;
        while (true) {
            if (index >= parent.getChildCount()) {
                // The host view is hidden and never draws. Its tag is what the loop looks for, so
                // a decor view gets at most one host view.
                View hostView = new BarsHostView(setupTask, parent.getContext());
                hostView.setTag(impl);
                hostView.setVisibility(View.GONE);
                hostView.setWillNotDraw(true);
                parent.addView(hostView);
                break;
            }
            View child = parent.getChildAt(index);
            if (child == null) {
                // getChildAt returns null only outside the child range, which the loop bound
                // already excludes.
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof BarsImpl) {
                break;
            }
            index++;
        }
        // The setup task runs directly here, and then the implementation is applied to the window.
        setupTask.run();
        impl.applyTo(getWindow());
        // Each callback object names its target method on this activity with the method's name and
        // JVM descriptor.
        this.webHost = new WebBridge(this,
                new ExternalLauncher(1, this, MainActivity.class, "openExternal", "openExternal(Landroid/net/Uri;)Z", 0, (byte) 4),
                new BridgeConfig(2, this, MainActivity.class, "chooseFile",
                "chooseFile(Landroid/webkit/WebChromeClient$FileChooserParams;Landroid/webkit/ValueCallback;)Z", 0,
                (byte) 2),
                new ClientCallbacks(5, this, MainActivity.class, "downloadFile",
                "downloadFile(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;J)V", 0));
        // The updater also opens links through openExternal, so the URL policy applies to them as
        // well.
        this.updater = new AppUpdateManager(this,
                new ExternalLauncher(1, this, MainActivity.class, "openExternal", "openExternal(Landroid/net/Uri;)Z", 0, (byte) 5));
        // From Android 12 the splash exit listener is used; on older versions onWindowFocusChanged
        // signals the splash end instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            getSplashScreen().setOnExitAnimationListener(new SplashExitListener(this));
        }
        WebBridge webBridge = this.webHost;
        boolean restored;
        // These are the same four keys that onSaveInstanceState writes. Any restored return URL
        // forces a reload, so the next qualifying resume loads that URL instead of posting an
        // event to the restored page.
        if (savedInstanceState != null && !webBridge.destroyed) {
            webBridge.paymentReturnUrl = savedInstanceState.getString("banling.payment.return_url");
            webBridge.paymentOrderId = savedInstanceState.getString("banling.payment.order_id");
            webBridge.paymentWasPaused = savedInstanceState.getBoolean("banling.payment.was_paused");
            webBridge.paymentNeedsReload = savedInstanceState.getBoolean("banling.payment.needs_reload");
            if (webBridge.paymentReturnUrl != null) {
                webBridge.paymentNeedsReload = true;
            }
            // restoreState returns null when nothing could be restored. Only a real restore
            // counts, and then the bridge's internal-page tracking is updated from the current
            // URL.
            restored = webBridge.webView.restoreState(savedInstanceState) != null;
            if (restored) {
                webBridge.updateInternalPage(webBridge.webView.getUrl());
            }
        } else {
            restored = false;
        }
        // An existing ContentView under android.R.id.content is reused. Otherwise a new one is
        // made, and this activity is tagged on the decor view as lifecycle, view-model-store and
        // saved-state owner wherever none is found, before setContentView attaches it.
        ComposableBlock content = new ComposableBlock(-1235898712, true, new ContentLambdas(this, (byte) 0));
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ContentView contentView;
        if (existing instanceof ContentView) {
            contentView = (ContentView) existing;
        } else {
            contentView = null;
        }
        if (contentView != null) {
            contentView.setParentCompositionContext(null);
            contentView.setContent(content);
        } else {
            ContentView newContentView = new ContentView(this);
            newContentView.setParentCompositionContext(null);
            newContentView.setContent(content);
            View decorView = getWindow().getDecorView();
            if (ViewTreeOwnerLookup.findViewTreeLifecycleOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (SnapshotKt.findViewTreeViewModelStoreOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (Clock.findViewTreeSavedStateRegistryOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(newContentView, ContentDefaults.layoutParams);
        }
        // The start URL loads only when nothing was restored and the WebView has no URL yet, so a
        // restored page is not replaced.
        if (!restored) {
            if (!webBridge.destroyed && webBridge.webView.getUrl() == null) {
                webBridge.webView.loadUrl(WebBridge.buildStartUrl());
            }
        }
        // The update check runs last, after the page and the content are in place.
        this.updater.autoCheckForUpdate();
    }

    @Override
    public final void onDestroy() {
        // The pending chooser, if any, is answered with null so the page does not wait forever.
        ValueCallback valueCallback = this.filePathCallback;
        if (valueCallback != null) {
            valueCallback.onReceiveValue(null);
        }
        this.filePathCallback = null;

        // Stops the updater: the paused flag blocks its resume handling, the poll task is dropped,
        // and shutdownNow interrupts any running work.
        AppUpdateManager appUpdateManager = this.updater;
        if (appUpdateManager != null) {
            appUpdateManager.paused = true;
            appUpdateManager.mainHandler.removeCallbacks(appUpdateManager.pollTask);
            appUpdateManager.executor.shutdownNow();
        }
        WebBridge webBridge = this.webHost;
        // The destroyed flag makes this teardown run only once. Every other lifecycle method
        // checks the same flag.
        if (webBridge != null && !webBridge.destroyed) {
            webBridge.destroyed = true;
            webBridge.mainHandler.removeCallbacks(webBridge.loadTask);
            webBridge.messageChannel = null;
            // The WebView is detached and stopped, and its clients are replaced, before destroy.
            // This keeps late callbacks from reaching the bridge or this activity.
            ViewParent parent = webBridge.webView.getParent();
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                viewGroup.removeView(webBridge.webView);
            }
            webBridge.webView.stopLoading();
            webBridge.webView.setWebChromeClient(null);
            webBridge.webView.setWebViewClient(new WebViewClient());
            webBridge.webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see it and not the launching one.
        setIntent(intent);
    }

    @Override
    public final void onPause() {
        WebBridge webBridge = this.webHost;
        if (webBridge != null && !webBridge.destroyed) {
            // Marks that the app left while a payment return was pending; onResume acts only once
            // this flag is set.
            if (webBridge.paymentReturnUrl != null) {
                webBridge.paymentWasPaused = true;
            }
            webBridge.webView.onPause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // JSONObject.put declares a checked exception; it is rethrown unchanged
        try {
            super.onResume();
            WebBridge webBridge = this.webHost;
            if (webBridge != null && !webBridge.destroyed) {
                webBridge.webView.onResume();
                String pendingUrl = webBridge.paymentReturnUrl;
                if (pendingUrl != null && webBridge.paymentWasPaused) {
                    String orderId = webBridge.paymentOrderId;
                    // The page reloads when a reload was flagged, when the current URL is not
                    // internal, or when it is about:blank. For example, on an internal page with
                    // no flag, no reload happens and a "payment.returned" event carries the order
                    // id instead.
                    boolean reload = webBridge.paymentNeedsReload
                            || !webBridge.urlPolicy.isInternal(webBridge.webView.getUrl())
                            || Objects.equals(webBridge.webView.getUrl(), "about:blank");
                    // All four fields are cleared before acting, so each return is handled once.
                    webBridge.paymentReturnUrl = null;
                    webBridge.paymentOrderId = null;
                    webBridge.paymentWasPaused = false;
                    webBridge.paymentNeedsReload = false;

                    if (reload) {
                        // The page state and the loadFailed flag are reset before the return URL
                        // loads.
                        webBridge.setUiState(new PageState(0, false));
                        webBridge.loadFailed = false;
                        webBridge.webView.loadUrl(pendingUrl);
                    } else {
                        JSONObject data = new JSONObject();
                        if (orderId != null) {
                            data.put("orderId", orderId);
                        }
                        webBridge.postEvent("payment.returned", data);
                    }
                }
            }
            AppUpdateManager appUpdateManager = this.updater;
            if (appUpdateManager != null && !appUpdateManager.paused) {
                UpdateState state = appUpdateManager.currentState();
                // A download that waits for the install permission is installed once the
                // permission is granted. Below API 26 there is no such per-app permission, so it
                // installs directly.
                if (state instanceof AwaitingInstallPermissionState) {
                    ApkInstaller installer = appUpdateManager.installer;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (installer.context.getPackageManager().canRequestPackageInstalls()) {
                            appUpdateManager.installDownloadedApk(((AwaitingInstallPermissionState) state).release);
                        }
                    } else {
                        appUpdateManager.installDownloadedApk(((AwaitingInstallPermissionState) state).release);
                    }
                } else {
                    if (state instanceof OpeningPage) {
                        // Back from the update page: a forced check starts at once and returns, which
                        // skips autoCheckForUpdate.
                        appUpdateManager.checkForUpdate(true);
                        return;
                    }
                    // For any other state, pending state is restored and the automatic check runs
                    // afterwards.
                    appUpdateManager.restorePendingState();
                }
                appUpdateManager.autoCheckForUpdate();
            }
        } catch (Throwable thrown) {
            // Every throwable is rethrown unchanged, whether checked or unchecked.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        WebBridge webBridge = this.webHost;
        // The same four keys are read back in onCreate; a destroyed bridge saves nothing.
        if (!webBridge.destroyed) {
            webBridge.webView.saveState(outState);
            outState.putString("banling.payment.return_url", webBridge.paymentReturnUrl);
            outState.putString("banling.payment.order_id", webBridge.paymentOrderId);
            outState.putBoolean("banling.payment.was_paused", webBridge.paymentWasPaused);
            outState.putBoolean("banling.payment.needs_reload", webBridge.paymentNeedsReload);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        WebBridge webBridge = this.webHost;
        // Below Android 12 no splash listener exists, so the first gain of focus marks the splash
        // as done.
        if (webBridge != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.S && hasFocus) {
            webBridge.splashDone.setValue(Boolean.TRUE);
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable is thrown without a throws clause. The
     * return type lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
