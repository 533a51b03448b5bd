// Stand-in for androidx.webkit's JavaScriptReplyProxy: the page's reply channel.
package unnamed;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class WebMessageChannel {
    public final JsReplyProxyBoundaryInterface replyProxy;

    public WebMessageChannel(JsReplyProxyBoundaryInterface replyProxy) {
        this.replyProxy = replyProxy;
    }
}
