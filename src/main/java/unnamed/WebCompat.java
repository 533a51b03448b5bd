/*
 * Static wrappers around single API 26 calls: setting text justification on a StaticLayout.Builder
 * and enabling Safe Browsing in WebSettings, plus a no-op.
 */
package unnamed;

import android.text.StaticLayout;
import android.webkit.WebSettings;

public abstract class WebCompat {
    public static void setJustificationModeCompat(StaticLayout.Builder builder, int mode) {
        builder.setJustificationMode(mode);
    }

    public static void noop() {
    }

    public static void enableSafeBrowsing(WebSettings settings) {
        settings.setSafeBrowsingEnabled(true);
    }
}
