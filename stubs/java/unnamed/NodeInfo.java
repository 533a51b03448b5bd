// Stand-in for AccessibilityNodeInfoCompat (compile-only).
package unnamed;

public class NodeInfo {
}
