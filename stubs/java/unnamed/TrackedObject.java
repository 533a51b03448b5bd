// Stand-in for Compose's StateObject (compile-only).
package unnamed;

public interface TrackedObject {
}
