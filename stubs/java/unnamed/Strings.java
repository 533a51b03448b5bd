// Stand-in for Compose's stringResource, with a blank check that takes null.
package unnamed;

import android.content.res.Resources;
import kotlin.text.StringsKt;

/**
 * Missing ids yield "#" plus the hex id; Compose's stringResource throws instead.
 */
public final class Strings {
    private Strings() {
    }

    public static String stringResource(int resId, Composer composer) {
        try {
            return composer.context.getString(resId);
        } catch (Resources.NotFoundException e) {
            return "#" + Integer.toHexString(resId);
        }
    }

    public static String formattedStringResource(int resId, Object[] args, Composer composer) {
        try {
            return composer.context.getString(resId, args);
        } catch (Resources.NotFoundException e) {
            return "#" + Integer.toHexString(resId);
        }
    }

    public static boolean isBlank(String text) {
        return text == null || StringsKt.isBlank(text);
    }
}
