// Stand-in for Compose SemanticsPropertyKey (compile-only).
package unnamed;

public class PropertyKey {
}
