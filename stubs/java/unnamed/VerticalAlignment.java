// Stand-in for Compose's Alignment.Vertical (opaque).
package unnamed;

public final class VerticalAlignment {
}
