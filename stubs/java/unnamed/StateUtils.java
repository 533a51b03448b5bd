// Stand-in for Material 3's ListItem: a row of leading, headline (with supporting) and trailing content.
package unnamed;

import android.view.Gravity;
import kotlin.jvm.functions.Function2;

public final class StateUtils {
    private StateUtils() {
    }

    public static void listItem(Function2 headlineContent, Modifier modifier, Function2 leadingContent, Function2 trailingContent,
            Object supportingContent, Composer composer, int changed) {
        // No minimum height is set, unlike Material 3's list item, which is at least 56 dp tall.
        composer.open(new RowPolicy(Gravity.CENTER_VERTICAL), Paddings.paddingXY(Modifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 8.0F));
        if (leadingContent != null) {
            composer.content(leadingContent, Alignments.BOX_SCOPE);
        }
        composer.open(new ColumnPolicy(Gravity.NO_GRAVITY), Paddings.paddingXY(new FloatFlagElement(1.0F, true), 16.0F, 0.0F));
        composer.content(headlineContent, Alignments.BOX_SCOPE);
        if (supportingContent != null) {
            composer.content(supportingContent, Alignments.BOX_SCOPE);
        }
        composer.close();
        if (trailingContent != null) {
            composer.content(trailingContent, Alignments.BOX_SCOPE);
        }
        composer.close();
    }
}
