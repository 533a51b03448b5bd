package unnamed;

import kotlin.Unit;

public final class ItemClick implements Listener {
    public final BlockContent content;
    public final MenuItem item;
    public final byte tag;

    public ItemClick(BlockContent content, MenuItem item, byte tag) {
        this.content = content;
        this.item = item;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        content.invoke(item.route);
        return Unit.INSTANCE;
    }
}
