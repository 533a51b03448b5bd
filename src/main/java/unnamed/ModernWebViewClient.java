/*
 * Recovers from a dead WebView renderer. It detaches and destroys the dead view, then, unless the
 * bridge is already destroyed, builds a new WebView and resets the bridge to a renderer-gone error
 * state.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

public final class ModernWebViewClient extends WebPageClient {
    public ModernWebViewClient(WebBridge bridge) {
        super(bridge);
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        // The view is removed from its parent before destroy, so the layout no longer holds the
        // dead instance.
        view.destroy();
        WebBridge bridge = this.bridge;
        if (!bridge.destroyed) {
            bridge.webView = bridge.createWebView();
            bridge.messageChannel = null;
            bridge.appReady.setValue(Boolean.FALSE);
            // Advances the generation count by one, so the new WebView carries a different
            // generation than the destroyed one.
            bridge.webViewGeneration.store(bridge.webViewGeneration.get() + 1);
            bridge.loadFailed = true;
            bridge.mainHandler.removeCallbacks(bridge.loadTask);
            bridge.setUiState(new PageError(NetworkState.RENDERER_GONE));
        }
        // Returning true reports the renderer loss as handled, so the platform does not kill the
        // app process.
        return true;
    }
}
