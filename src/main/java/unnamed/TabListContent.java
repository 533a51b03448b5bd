/*
 * Composable tab list body: when the changed bits allow a run, it draws one row per entry of
 * CategoryScreensKt.primaryItems, marks as selected the row whose route equals currentRoute, and
 * sends that row's click to onTabSelect through an ItemClick. It then ends with a more-toggle row
 * whose click calls onOpenDrawer; when the changed bits allow skipping, it skips the whole group
 * instead.
 */
package unnamed;

import cn.dallanix.banling.R;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TabListContent implements Function3 {
    public final Set primaryRoutes;
    public final String currentRoute;
    public final Function0 onOpenDrawer;
    public final Function1 onTabSelect;
    public final byte tag;

    public TabListContent(Set primaryRoutes, String currentRoute, Function0 onOpenDrawer, Function1 onTabSelect, byte tag) {
        this.primaryRoutes = primaryRoutes;
        this.currentRoute = currentRoute;
        this.onOpenDrawer = onOpenDrawer;
        this.onTabSelect = onTabSelect;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x81) != 128)) {
            for (Object entry : CategoryScreensKt.primaryItems) {
                MenuItem item = (MenuItem) entry;
                // Objects.equals lets a null currentRoute match only an item whose route is also
                // null.
                CategoryScreensKt.showItemRow(item, Objects.equals(item.route, currentRoute), false, new ItemClick(onTabSelect, item, (byte) 0), composer, 6, 4);
            }
            // The toggle shows as selected when currentRoute is not in primaryRoutes, e.g. for any
            // route left out of that set.
            CategoryScreensKt.showToggleRow(R.drawable.ic_tab_more, R.string.tab_more, !primaryRoutes.contains(currentRoute), false, onOpenDrawer, composer, 0,
                    8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
