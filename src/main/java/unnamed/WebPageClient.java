/*
 * Reports WebView page events to a WebBridge as UI states. A page start resets the bridge and
 * posts its loadTask to run after 8000 ms. A network, HTTP or SSL error that passes its check sets
 * loadFailed, cancels that task and publishes a PageError. A page finish cancels the task and
 * publishes PageLoaded unless loadFailed is set, and navigations are decided by
 * bridge.handleNavigation. Each callback first calls getClass on its arguments, so a null argument
 * throws NullPointerException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebPageClient extends WebViewClient {
    public final WebBridge bridge;

    public WebPageClient(WebBridge webBridge) {
        super();
        this.bridge = webBridge;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        webView.getClass();
        url.getClass();
        WebBridge webBridge = this.bridge;
        webBridge.updateInternalPage(url);
        // Cancels the delayed task posted at page start; this runs even when loadFailed skips the
        // state update.
        webBridge.mainHandler.removeCallbacks(webBridge.loadTask);
        // An error during this load set loadFailed, so the error state is not overwritten by
        // PageLoaded.
        if (webBridge.loadFailed) {
            return;
        }
        webBridge.setUiState(PageLoaded.INSTANCE);
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        webView.getClass();
        url.getClass();
        WebBridge webBridge = this.bridge;
        webBridge.updateInternalPage(url);
        // Each page start clears loadFailed, so a new load can finish as PageLoaded.
        webBridge.loadFailed = false;
        // Clears the per-page bridge state before the new page can report anything: appReady
        // becomes false, the message channel is dropped and a fresh PageState(0, false) is
        // published.
        webBridge.appReady.setValue(Boolean.FALSE);
        webBridge.messageChannel = null;
        webBridge.setUiState(new PageState(0, false));
        Handler handler = webBridge.mainHandler;
        DelayedLoadTask delayedLoadTask = webBridge.loadTask;
        // Removing before posting keeps at most one pending loadTask when pages start in quick
        // succession.
        handler.removeCallbacks(delayedLoadTask);
        handler.postDelayed(delayedLoadTask, 8000L);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        webView.getClass();
        webResourceRequest.getClass();
        webResourceError.getClass();
        // Subresource failures are ignored; only an error in the main frame changes the page
        // state.
        if (webResourceRequest.isForMainFrame()) {
            WebBridge webBridge = this.bridge;
            webBridge.loadFailed = true;
            webBridge.mainHandler.removeCallbacks(webBridge.loadTask);
            CharSequence description = webResourceError.getDescription();
            // A null description becomes an empty message instead of a null one.
            String message = description != null ? description.toString() : null;
            if (message == null) {
                message = "";
            }
            webBridge.setUiState(new PageError(webBridge.getNetworkState(), message));
        }
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        webView.getClass();
        webResourceRequest.getClass();
        webResourceResponse.getClass();
        // Only main-frame responses with status 400 or above count. For status 404, for example,
        // the message is "HTTP 404" with NetworkState.HTTP.
        if (!webResourceRequest.isForMainFrame() || webResourceResponse.getStatusCode() < 400) {
            return;
        }
        WebBridge webBridge = this.bridge;
        webBridge.loadFailed = true;
        webBridge.mainHandler.removeCallbacks(webBridge.loadTask);
        String message = "HTTP " + webResourceResponse.getStatusCode();
        webBridge.setUiState(new PageError(NetworkState.HTTP, message));
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        webView.getClass();
        sslErrorHandler.getClass();
        sslError.getClass();
        // Cancelling the handler stops the load on this certificate error instead of proceeding.
        // Unlike the other errors, no frame check is made here.
        sslErrorHandler.cancel();
        WebBridge webBridge = this.bridge;
        webBridge.loadFailed = true;
        webBridge.mainHandler.removeCallbacks(webBridge.loadTask);
        webBridge.setUiState(new PageError(NetworkState.SSL));
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        webView.getClass();
        webResourceRequest.getClass();
        // Returning false lets subframe navigations load normally without handleNavigation.
        if (!webResourceRequest.isForMainFrame()) {
            return false;
        }
        Uri url = webResourceRequest.getUrl();
        url.getClass();
        // The result goes back to WebView as is: true keeps WebView from loading the URL itself,
        // and false lets it load.
        return this.bridge.handleNavigation(url);
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        webView.getClass();
        description.getClass();
        failingUrl.getClass();
        // This older callback has no frame flag, so only a failure of the URL the WebView
        // currently shows is treated as a page error.
        if (failingUrl.equals(webView.getUrl())) {
            WebBridge webBridge = this.bridge;
            webBridge.loadFailed = true;
            webBridge.mainHandler.removeCallbacks(webBridge.loadTask);
            webBridge.setUiState(new PageError(webBridge.getNetworkState(), description));
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.getClass();
        url.getClass();
        // This overload routes every URL to handleNavigation, with no main-frame check.
        Uri uri = Uri.parse(url);
        uri.getClass();
        return this.bridge.handleNavigation(uri);
    }
}
