// Stand-in for Compose's RecomposeScope: holds the restart block (the plain runtime recomposes from the root).
package unnamed;

import kotlin.jvm.functions.Function2;

public class RecomposeScope {
    public Function2 updateBlock;
}
