/*
 * Accepts an address only if it reduces to one of the origins in TRUSTED_ORIGINS; null input, or
 * input that fails to parse, gives false.
 */
package unnamed;

import java.net.URI;
import java.util.Locale;

public final class UpdateUrlPolicy {
    public static final String[] TRUSTED_ORIGINS = {"https://updates.example"};

    public final boolean isTrusted(String url) {
        if (url == null) {
            return false;
        }
        try {
            URI uri = new URI(url);
            String host = uri.getHost();
            // No user-info part is allowed, so an address with credentials before the host always
            // fails.
            if (!"https".equalsIgnoreCase(uri.getScheme()) || host == null || host.isEmpty() || uri.getRawUserInfo() != null) {
                return false;
            }
            int port = uri.getPort();
            // Port 443 and no port both give the bare origin, while e.g. port 8443 appends :8443
            // and so matches no listed entry.
            String origin = "https://" + host.toLowerCase(Locale.ROOT) + (port == -1 || port == 443 ? "" : ":" + port);
            for (String trusted : TRUSTED_ORIGINS) {
                if (trusted.equals(origin)) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }
}
