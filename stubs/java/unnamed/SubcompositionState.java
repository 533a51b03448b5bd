// Stand-in for Compose's LayoutNodeSubcompositionsState (compile-only).
package unnamed;

public class SubcompositionState {
    public void onReuse(boolean deactivate) {
    }
}
