/*
 * Sorts addresses into UrlDecision values: classify tests, in order, for the app's own https host
 * on the default port, for null, for a payment-app prefix and then for a listed scheme, and blocks
 * everything else.
 */
package unnamed;

import android.net.Uri;

public final class UrlPolicy {
    public static final String[] PAYMENT_PREFIXES = {"alipays://", "alipay://", "weixin://"};
    public static final String[] EXTERNAL_SCHEMES = {"http", "https", "mailto", "tel", "sms", "market"};

    public final UrlDecision classify(String url) {
        // Checked first, so an https address on the app host is INTERNAL even though https is also
        // in EXTERNAL_SCHEMES.
        if (isInternal(url)) {
            return UrlDecision.INTERNAL;
        }
        if (url == null) {
            return UrlDecision.BLOCK;
        }
        if (isPaymentUrl(url)) {
            return UrlDecision.EXTERNAL;
        }
        // Scheme comparison ignores case, e.g. HTTPS gives EXTERNAL; an address with no scheme
        // gives a null scheme and is blocked.
        String scheme = Uri.parse(url).getScheme();
        if (scheme != null) {
            for (String external : EXTERNAL_SCHEMES) {
                if (external.equalsIgnoreCase(scheme)) {
                    return UrlDecision.EXTERNAL;
                }
            }
        }
        return UrlDecision.BLOCK;
    }

    public final boolean isInternal(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        int port = uri.getPort();
        return "https".equalsIgnoreCase(uri.getScheme()) && "app.example".equalsIgnoreCase(uri.getHost()) && (port == -1 || port == 443);
    }

    public final boolean isPaymentUrl(String url) {
        if (url == null || isInternal(url)) {
            return false;
        }
        // Lowercasing with Locale.ROOT makes the prefix test case-insensitive regardless of the
        // device locale.
        String lower = url.toLowerCase(java.util.Locale.ROOT);
        for (String prefix : PAYMENT_PREFIXES) {
            if (lower.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
