/*
 * Holds the arguments of one showItemRow call so that call can be run again as a two-argument
 * function; each invoke replays it on the composer it receives and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemRowRestart implements Function2 {
    public final MenuItem item;
    public final boolean selected;
    public final boolean showBadge;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public ItemRowRestart(MenuItem item, boolean selected, boolean showBadge, Function0 onClick, int changed, int defaults) {
        this.item = item;
        this.selected = selected;
        this.showBadge = showBadge;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The second argument is ignored, and the lowest bit is forced on in the captured changed
        // flags before they pass through ChangedFlags.update.
        CategoryScreensKt.showItemRow(item, selected, showBadge, onClick, (Composer) composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
