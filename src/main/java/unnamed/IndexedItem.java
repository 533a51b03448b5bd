/*
 * Body for one indexed list item. It takes the entry at index from secondaryItems when tag is 0,
 * or from toolItems otherwise, and shows it with the current route and the select callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class IndexedItem implements Function4 {
    public final String currentRoute;
    public final Function1 onSelect;
    public final byte tag;

    public IndexedItem(String currentRoute, Function1 onSelect, byte tag) {
        this.currentRoute = currentRoute;
        this.onSelect = onSelect;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only bit 0 of changedArg is tested, and the second argument is always true, unlike the
        // bodies that compare the low bits with 2.
        if (composer.shouldExecute((Integer) changedArg & 1, true)) {
            MenuItem item = (MenuItem) (tag == 0 ? CategoryScreensKt.secondaryItems : CategoryScreensKt.toolItems).get((Integer) index);
            CategoryScreensKt.showItemDetail(item, currentRoute, onSelect, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
