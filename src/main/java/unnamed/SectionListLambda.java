/*
 * Function object with three behaviours chosen by tag. Tag 1 re-runs showSectionDialog and tag 2
 * re-runs showSectionSheet, both with the stored changed mask. Any other tag, including 0 from the
 * seven-argument constructor, renders showSectionContent inline as a content block guarded by the
 * caller's changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionListLambda implements Function2 {
    public final String currentRoute;
    public final int unreadCount;
    public final AppUpdateManager updateManager;
    public final ListState listState;
    public final Function0 onClose;
    public final Function1 onSelect;
    public final Function0 onOpenAccount;
    public final int changed;
    public final byte tag;

    public SectionListLambda(String currentRoute, int unreadCount, AppUpdateManager updateManager, ListState listState, Function0 onClose,
            Function1 onSelect, Function0 onOpenAccount, int changed, byte tag) {
        this.currentRoute = currentRoute;
        this.unreadCount = unreadCount;
        this.updateManager = updateManager;
        this.listState = listState;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.onOpenAccount = onOpenAccount;
        this.changed = changed;
        this.tag = tag;
    }

    public SectionListLambda(String currentRoute, int unreadCount, AppUpdateManager updateManager, ListState listState, Function0 onClose,
            Function1 onSelect, Function0 onOpenAccount) {
        // Content form: changed 0 and tag 0, so invoke takes the inline branch.
        this(currentRoute, unreadCount, updateManager, listState, onClose, onSelect, onOpenAccount, 0, (byte) 0);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Used only by the dialog and sheet branches; the inline branch reads changedArg.
        int flags = ChangedFlags.update(changed | 1);
        if (tag == 1) {
            CategoryScreensKt.showSectionDialog(currentRoute, unreadCount, updateManager, listState, onClose, onSelect, onOpenAccount, composer, flags);
        } else if (tag == 2) {
            CategoryScreensKt.showSectionSheet(currentRoute, unreadCount, updateManager, listState, onClose, onSelect, onOpenAccount, composer, flags);
        } else {
            int outer = (Integer) changedArg;
            // Skips when shouldExecute returns false; its second argument is false when the low
            // two bits of the caller's mask equal 2, for example 2 or 6.
            if (composer.shouldExecute(outer & 1, (outer & 3) != 2)) {
                // The null modifier, changed 0 and defaults 0x80 match the inline call in
                // SectionLambda, so both paths draw the content the same way.
                CategoryScreensKt.showSectionContent(currentRoute, unreadCount, updateManager, listState, onClose, onSelect, onOpenAccount, null, composer, 0,
                        0x80);
            } else {
                composer.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
