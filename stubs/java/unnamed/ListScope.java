// Stand-in for Compose's LazyListScope: takes each item as an (itemScope, composer, changed) function.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ListScope {
    void item(Function3<Object, Object, Object, Object> content);
}
