// Stand-in for Compose semantics AccessibilityAction (compile-only).
package unnamed;

public class LabeledAction {
    public LabeledAction(String label, Object action) {
    }
}
