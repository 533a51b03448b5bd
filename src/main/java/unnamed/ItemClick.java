/*
 * Click handler that passes the item's route to onSelect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClick implements Function0 {
    public final Function1 onSelect;
    public final MenuItem item;
    public final byte tag;

    public ItemClick(Function1 onSelect, MenuItem item, byte tag) {
        this.onSelect = onSelect;
        this.item = item;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(item.route);
        return Unit.INSTANCE;
    }
}
