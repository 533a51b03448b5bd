// Stand-in for Compose's AndroidAutofillManager (compile-only).
package unnamed;

public class AutofillTracker {
    public HostView view;
    public TypedHolder notifier;
    public IntSet trackedIds;
}
