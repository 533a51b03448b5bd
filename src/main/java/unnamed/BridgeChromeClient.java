/*
 * WebChromeClient that forwards file-chooser requests and page-load progress to a WebBridge.
 */
package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class BridgeChromeClient extends WebChromeClient {
    public final WebBridge bridge;

    public BridgeChromeClient(WebBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams params) {
        // The bridge's chooseFile function must return a Boolean. Its value tells the WebView
        // whether the callback will be answered.
        return (Boolean) this.bridge.chooseFile.invoke(params, callback);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        WebBridge bridge = this.bridge;
        // Progress reports that arrive after the bridge is destroyed are ignored.
        if (bridge.destroyed) {
            return;
        }
        Object state = bridge.uiState.getValue();
        // Only a PageState is replaced, keeping its slow flag. For example, progress 60 on
        // PageState(30, true) gives PageState(60, true). Other UI states are left as they are.
        if (state instanceof PageState) {
            bridge.setUiState(new PageState(newProgress, ((PageState) state).slow));
        }
    }
}
