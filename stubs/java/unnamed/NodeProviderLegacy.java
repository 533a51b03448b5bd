// Stand-in for AccessibilityNodeProviderCompat's legacy provider (compile-only).
package unnamed;

public class NodeProviderLegacy {
    public NodeProviderLegacy(TypedHolder compat) {
    }
}
