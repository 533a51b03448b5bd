// Stand-in for Compose's Locale (compile-only).
package unnamed;

import java.util.Locale;

public class LocaleItem {
    public LocaleItem(Locale locale) {
    }
}
