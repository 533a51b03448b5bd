/*
 * Factory that returns the bridge's single WebView for hosting, first detaching it from any
 * ViewGroup parent, because Android refuses to add a view that already has a parent to another
 * parent.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import kotlin.jvm.functions.Function1;

public final class WebViewFactory implements Function1 {
    public final WebBridge bridge;
    public final byte tag;

    public WebViewFactory(WebBridge bridge, byte tag) {
        this.bridge = bridge;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object context) {
        WebView webView = bridge.webView;
        ViewParent parent = webView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(webView);
        }
        return webView;
    }
}
