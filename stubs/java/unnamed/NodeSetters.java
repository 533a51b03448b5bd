// Stand-in for Compose's ComposeUiNode constructor and setters, applied to the plain runtime's node.
package unnamed;

import kotlin.Unit;

public final class NodeSetters {
    public static final Listener factory = Composer.Node::new;
    public static final AttributeKey setMeasurePolicy = (node, value) -> {
        ((Composer.Node) node).policy = value;
        return Unit.INSTANCE;
    };
    public static final AttributeKey setLocalMap = (node, value) -> Unit.INSTANCE;
    public static final AttributeKey setKeyHash = (node, value) -> Unit.INSTANCE;
    public static final AttributeKey setModifier = (node, value) -> {
        ((Composer.Node) node).modifier = (Modifier) value;
        return Unit.INSTANCE;
    };
    public static final AttributeKey keyHashInit = (node, value) -> Unit.INSTANCE;

    private NodeSetters() {
    }
}
