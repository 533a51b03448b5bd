/*
 * Function object that re-runs showSectionContent with every argument captured at construction,
 * including the modifier and the defaults mask. The caller's changedArg is ignored. The stored
 * changed value, with bit 0 forced on, goes through ChangedFlags.update, while defaults is
 * forwarded untouched.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionContentRestart implements Function2 {
    public final String currentRoute;
    public final int unreadCount;
    public final AppUpdateManager updateManager;
    public final ListState listState;
    public final Function0 onClose;
    public final Function1 onSelect;
    public final Function0 onOpenAccount;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public SectionContentRestart(String currentRoute, int unreadCount, AppUpdateManager updateManager, ListState listState, Function0 onClose,
            Function1 onSelect, Function0 onOpenAccount, Modifier modifier, int changed, int defaults) {
        this.currentRoute = currentRoute;
        this.unreadCount = unreadCount;
        this.updateManager = updateManager;
        this.listState = listState;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.onOpenAccount = onOpenAccount;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Other callers here invoke showSectionContent with a null modifier and defaults 0x80, so
        // a captured null modifier is an expected value.
        CategoryScreensKt.showSectionContent(currentRoute, unreadCount, updateManager, listState, onClose, onSelect, onOpenAccount, modifier,
                (Composer) composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
