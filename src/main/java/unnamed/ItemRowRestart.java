package unnamed;

import kotlin.Unit;

public final class ItemRowRestart implements AttributeKey {
    public final MenuItem item;
    public final boolean selected;
    public final boolean showBadge;
    public final Listener onClick;
    public final int changed;
    public final int defaults;

    public ItemRowRestart(MenuItem item, boolean selected, boolean showBadge, Listener onClick, int changed, int defaults) {
        this.item = item;
        this.selected = selected;
        this.showBadge = showBadge;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        CategoryScreensKt.showItemRow(item, selected, showBadge, onClick, (Composer) composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
