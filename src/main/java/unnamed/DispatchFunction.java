/*
 * Composable lambda that, when called with a Composer, renders one of two tab layouts from the
 * stored route and callbacks: kind 0 calls showBottomTabs, and any other value calls showMainTabs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction implements Function2 {
    /**
     * Only the value 0 is told apart; every other kind takes the default branch.
     */
    public final byte kind;
    public final Function0 onOpenDrawer;
    public final String currentRoute;
    public final Function1 onTabSelect;

    public DispatchFunction(String currentRoute, Function1 onTabSelect, Function0 onOpenDrawer, int flags, byte kind) {
        this.kind = kind;
        this.currentRoute = currentRoute;
        this.onTabSelect = onTabSelect;
        this.onOpenDrawer = onOpenDrawer;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                // Both branches pass the fixed value ChangedFlags.update(385) instead of the incoming changed
                // argument.
                CategoryScreensKt.showBottomTabs(currentRoute, onTabSelect, onOpenDrawer, composer, ChangedFlags.update(385));
                return Unit.INSTANCE;
            default:
                CategoryScreensKt.showMainTabs(currentRoute, onTabSelect, onOpenDrawer, composer, ChangedFlags.update(385));
                return Unit.INSTANCE;
        }
    }
}
