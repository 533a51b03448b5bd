// Stand-in for Compose's Alignment.Horizontal (opaque).
package unnamed;

public final class HorizontalAlignment {
}
