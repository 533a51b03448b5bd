/*
 * Hands WebView download requests to the bridge's downloadFile function, with the content length
 * boxed as a Long.
 */
package unnamed;

import android.webkit.DownloadListener;

public final class BridgeDownloadListener implements DownloadListener {
    public final WebBridge bridge;

    public BridgeDownloadListener(WebBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Requests that arrive after the bridge is destroyed are dropped.
        if (!this.bridge.destroyed) {
            this.bridge.downloadFile.invoke(url, userAgent, contentDisposition, mimetype, Long.valueOf(contentLength));
        }
    }
}
