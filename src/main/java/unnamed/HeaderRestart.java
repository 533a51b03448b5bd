package unnamed;

import kotlin.Unit;

public final class HeaderRestart implements AttributeKey {
    public final String currentRoute;
    public final int unreadCount;
    public final Listener onClose;
    public final BlockContent onSelect;
    public final Listener onOpenAccount;
    public final int changed;

    public HeaderRestart(String currentRoute, int unreadCount, Listener onClose, BlockContent onSelect, Listener onOpenAccount, int changed) {
        this.currentRoute = currentRoute;
        this.unreadCount = unreadCount;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.onOpenAccount = onOpenAccount;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        CategoryScreensKt.showDrawerHeader(currentRoute, unreadCount, onClose, onSelect, onOpenAccount, (Composer) composer,
                ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
