// Stand-in for Compose's ComposeUiNode constructor and setters, applied to the plain runtime's node.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NodeSetters {
    public static final Function0 factory = Composer.Node::new;
    public static final Function2 setMeasurePolicy = (node, value) -> {
        ((Composer.Node) node).policy = value;
        return Unit.INSTANCE;
    };
    /**
     * The value is ignored here, whereas Compose stores the composition-local map and the key hash
     * on the node.
     */
    public static final Function2 setLocalMap = (node, value) -> Unit.INSTANCE;
    public static final Function2 setKeyHash = (node, value) -> Unit.INSTANCE;
    public static final Function2 setModifier = (node, value) -> {
        ((Composer.Node) node).modifier = (Modifier) value;
        return Unit.INSTANCE;
    };
    public static final Function2 keyHashInit = (node, value) -> Unit.INSTANCE;

    private NodeSetters() {
    }
}
