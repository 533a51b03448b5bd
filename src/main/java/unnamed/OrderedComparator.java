/*
 * Sorts NodeEntry items with tie-breaking. The constructor that takes an OrderedComparator builds
 * mode 1, and any other Comparator builds mode 0. Overload resolution follows the argument's
 * static type, so wrapping a mode 0 comparator in mode 1 orders entries by the primary comparator,
 * then by layout z-order, then by entry order.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class OrderedComparator implements Comparator {

    public final byte mode;
    public final Comparator innerComparator;

    public OrderedComparator(OrderedComparator innerComparator) {
        this.mode = 1;
        this.innerComparator = innerComparator;
    }

    /**
     * Mode 0 uses the inner comparator and breaks ties with LayoutNode.Z_COMPARATOR on the nodes. Mode 1 delegates
     * to a wrapped OrderedComparator and breaks ties by entry order.
     */
    @Override
    public final int compare(Object a, Object b) {
        int result;
        switch (this.mode) {

            case 0:
                result = this.innerComparator.compare(a, b);
                if (result == 0) {
                    return LayoutNode.Z_COMPARATOR.compare(((NodeEntry) a).node, ((NodeEntry) b).node);
                }

                break;
            default:
                result = this.innerComparator.compare(a, b);
                if (result == 0) {
                    // Boxed orders compare ascending; for example, orders 3 and 7 give a negative
                    // result, placing 3 first.
                    return ComparisonsKt.compareValues(Integer.valueOf(((NodeEntry) a).order), Integer.valueOf(((NodeEntry) b).order));
                }

                break;
        }
        return result;
    }

    public OrderedComparator(Comparator innerComparator) {
        this.mode = 0;
        this.innerComparator = innerComparator;
    }
}
