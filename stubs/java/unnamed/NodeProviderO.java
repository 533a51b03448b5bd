// Stand-in for AccessibilityNodeProviderCompat's API 26 provider (compile-only).
package unnamed;

import android.view.accessibility.AccessibilityNodeProvider;

public class NodeProviderO extends AccessibilityNodeProvider {
    public NodeProviderO(TypedHolder compat) {
    }
}
