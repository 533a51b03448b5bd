// Stand-in for Compose RecomposeScope node (compile-only).
package unnamed;

public class ScopeNode {
}
