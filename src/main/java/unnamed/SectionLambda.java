/*
 * Composable lambda for the section panel. For tag 1 it draws the section content inline. For any
 * other tag it chooses by screen width: a dialog at 600dp or wider and a bottom sheet below that.
 * Every path receives the same route, unread count, update manager, list state and callbacks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SectionLambda implements Function3 {
    public final String currentRoute;
    public final int unreadCount;
    public final AppUpdateManager updateManager;
    public final ListState listState;
    public final Function0 onClose;
    public final Function1 onSelect;
    public final Function0 onOpenAccount;
    public final byte tag;

    public SectionLambda(String currentRoute, int unreadCount, AppUpdateManager updateManager, ListState listState, Function0 onClose,
            Function1 onSelect, Function0 onOpenAccount, byte tag) {
        this.currentRoute = currentRoute;
        this.unreadCount = unreadCount;
        this.updateManager = updateManager;
        this.listState = listState;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.onOpenAccount = onOpenAccount;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skips when shouldExecute returns false; its second argument is false when changed masked
        // with 0x81 equals 128.
        if (!composer.shouldExecute(changed & 1, (changed & 0x81) != 128)) {
            composer.skipToGroupEnd();
        } else if (tag == 1) {
            // Inline form passes a null modifier, changed 0 and defaults 0x80.
            CategoryScreensKt.showSectionContent(currentRoute, unreadCount, updateManager, listState, onClose, onSelect, onOpenAccount, null, composer, 0,
                    0x80);
        } else if (SharedLambdas.wide(composer)) {
            // Each branch opens a replace group under its own key and closes it right after the
            // call, so the dialog and the sheet never share a group.
            composer.startReplaceGroup(-1011028402);
            CategoryScreensKt.showSectionDialog(currentRoute, unreadCount, updateManager, listState, onClose, onSelect, onOpenAccount, composer, 0);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(1448297120);
            CategoryScreensKt.showSectionSheet(currentRoute, unreadCount, updateManager, listState, onClose, onSelect, onOpenAccount, composer, 0);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
