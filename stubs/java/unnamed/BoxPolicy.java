// Stand-in for Compose's Box measure policy: the node becomes a FrameLayout.
package unnamed;

public final class BoxPolicy {
}
