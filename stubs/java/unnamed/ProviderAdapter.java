// Stand-in for androidx.webkit's WebViewProviderAdapter.
package unnamed;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public class ProviderAdapter {
    public final WebViewProviderBoundaryInterface provider;

    public ProviderAdapter(WebViewProviderBoundaryInterface provider) {
        this.provider = provider;
    }
}
