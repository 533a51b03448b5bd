package unnamed;

import kotlin.Unit;

public final class ItemClick implements Listener {
    public final BlockContent onSelect;
    public final MenuItem item;
    public final byte tag;

    public ItemClick(BlockContent onSelect, MenuItem item, byte tag) {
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
