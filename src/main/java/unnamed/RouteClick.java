package unnamed;

import kotlin.Unit;

public final class RouteClick implements Listener {
    public final BlockContent onSelect;
    public final byte tag;

    public RouteClick(BlockContent onSelect, byte tag) {
        this.onSelect = onSelect;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(tag == 0 ? CategoryScreensKt.announcementItem.route : CategoryScreensKt.settingsItem.route);
        return Unit.INSTANCE;
    }
}
