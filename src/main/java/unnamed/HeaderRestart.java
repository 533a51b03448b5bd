/*
 * Restart function for the drawer header. It calls showDrawerHeader again with the captured route,
 * unread count and callbacks. The captured changed flags get bit 0 set and go through
 * ChangedFlags.update, and the changedArg given to invoke is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HeaderRestart implements Function2 {
    public final String currentRoute;
    public final int unreadCount;
    public final Function0 onClose;
    public final Function1 onSelect;
    public final Function0 onOpenAccount;
    public final int changed;

    public HeaderRestart(String currentRoute, int unreadCount, Function0 onClose, Function1 onSelect, Function0 onOpenAccount, int changed) {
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
