// Stand-in for a semantics action that calls a listener (compile-only).
package unnamed;

public class ListenerAction {
    public ListenerAction(Listener listener, byte tag) {
    }
}
