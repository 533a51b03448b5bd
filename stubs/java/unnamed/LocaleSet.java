// Stand-in for Compose's LocaleList (compile-only).
package unnamed;

import java.util.List;

public class LocaleSet {
    public LocaleSet(List items) {
    }
}
