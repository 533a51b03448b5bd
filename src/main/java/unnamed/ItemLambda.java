/*
 * Content body for a MenuItem. Tag 0, always set by the (item, changed) constructor, re-runs
 * showItemIcon with the stored flags plus bit 0. Other tags first check changedArg, then show the
 * item's label text for tag 3 or its icon otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemLambda implements Function2 {
    public final MenuItem item;
    public final int changed;
    public final byte tag;

    public ItemLambda(MenuItem item, int changed) {
        this.item = item;
        this.changed = changed;
        this.tag = 0;
    }

    /**
     * changed is 0 here, and it is read only on the tag 0 path.
     */
    public ItemLambda(MenuItem item, byte tag) {
        this.item = item;
        this.changed = 0;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (tag == 0) {
            CategoryScreensKt.showItemIcon(item, composer, ChangedFlags.update(changed | 1));
            return Unit.INSTANCE;
        }
        int flags = (Integer) changedArg;
        // Bit 0 of changedArg and whether its low two bits differ from 2 decide whether the body
        // runs. When they don't, the group is skipped.
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
        } else if (tag == 3) {
            SharedLambdas.text(Strings.stringResource(item.labelRes, composer), null, 0L, null, composer);
        } else {
            CategoryScreensKt.showItemIcon(item, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
