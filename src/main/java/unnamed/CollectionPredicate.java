/*
 * Adapts a collection into a one-argument function. Modes 0 and 1 test membership of the argument
 * in the collection, and any other mode trims the argument, a List, to the collection's elements.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class CollectionPredicate implements Function1 {
    public final Collection<?> collection;
    public final byte mode;

    public CollectionPredicate(Collection<?> collection, byte mode) {
        this.mode = mode;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object element) {
        boolean result;
        switch (this.mode) {
            case 0:
                result = this.collection.contains(element);
                break;
            case 1:
                result = this.collection.contains(element);
                break;
            default:
                // The result is true only if retainAll removed something.
                result = ((List) element).retainAll(this.collection);
                break;
        }
        return result;
    }
}
