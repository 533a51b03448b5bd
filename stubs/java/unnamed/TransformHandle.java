// Stand-in for Compose's DrawTransform (compile-only).
package unnamed;

public interface TransformHandle {
}
