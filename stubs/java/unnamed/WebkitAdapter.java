// Stand-in for androidx.webkit's boundary adapters (the compat converter, the settings adapter).
package unnamed;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

public class WebkitAdapter {
    public final Object delegate;

    public WebkitAdapter(Object delegate) {
        this.delegate = delegate;
    }

    public void allowAlgorithmicDarkening() {
        ((WebSettingsBoundaryInterface) this.delegate).setAlgorithmicDarkeningAllowed(true);
    }
}
