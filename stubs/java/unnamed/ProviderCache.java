// Stand-in for androidx.webkit's per-WebView provider adapter cache.
package unnamed;

import java.util.WeakHashMap;

public final class ProviderCache {
    public static final WeakHashMap providers = new WeakHashMap();

    private ProviderCache() {
    }
}
