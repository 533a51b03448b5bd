// Stand-in for androidx.webkit's WebViewGlueCommunicator factory holder: providers from the glue factory.
package unnamed;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public final class ProviderFactoryHolder {
    public static ProviderFactory factory = webView -> (WebViewProviderBoundaryInterface) BoundaryReflection.castToSuppLibClass(
            WebViewProviderBoundaryInterface.class, WebViewGlue.factory.createWebView(webView));

    private ProviderFactoryHolder() {
    }
}
