// Stand-in for androidx.webkit's WebViewProviderFactory: creates the boundary provider of a WebView.
package unnamed;

import android.webkit.WebView;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface ProviderFactory {
    WebViewProviderBoundaryInterface createWebView(WebView webView);
}
