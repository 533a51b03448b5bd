// Stand-in for a semantics action that calls a listener (compile-only).
package unnamed;

import kotlin.jvm.functions.Function0;

public class ListenerAction {
    public ListenerAction(Function0 listener, byte tag) {
    }
}
