/*
 * Composable icon for a toggle row: it loads the painter from iconRes and the content description
 * from labelRes, then tints the icon onSecondaryContainer when selected and onSurfaceVariant
 * otherwise, both read from the current color scheme; when the changed bits allow skipping, it
 * skips the group instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleIcon implements Function2 {
    public final int iconRes;
    public final int labelRes;
    public final boolean selected;

    public ToggleIcon(int iconRes, int labelRes, boolean selected) {
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ColorScheme colors = SharedLambdas.colors(composer);
            Icons.icon(LayoutKit.painterResource(iconRes, composer), Strings.stringResource(labelRes, composer), null,
                    selected ? colors.onSecondaryContainer : colors.onSurfaceVariant, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
