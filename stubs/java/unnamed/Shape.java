// Stand-in for Compose's Shape: a marker for the shapes the plain renderer draws.
package unnamed;

public interface Shape {
}
