// Stand-in for a renamed Compose rendering parameter type (compile-only).
package unnamed;

public class RenderSource {
}
