// Stand-in for Compose's RecomposeScope: holds the restart block (the plain runtime recomposes from the root).
package unnamed;

public class RecomposeScope {
    public AttributeKey updateBlock;
}
