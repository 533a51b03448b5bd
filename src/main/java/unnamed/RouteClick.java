/*
 * Click handler that passes a fixed route to onSelect: the announcement item's route for tag 0 and
 * the settings item's route for any other tag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RouteClick implements Function0 {
    public final Function1 onSelect;
    public final byte tag;

    public RouteClick(Function1 onSelect, byte tag) {
        this.onSelect = onSelect;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(tag == 0 ? CategoryScreensKt.announcementItem.route : CategoryScreensKt.settingsItem.route);
        return Unit.INSTANCE;
    }
}
