// Stand-in for Material 3's Icon: an ImageView of the drawable; inside an icon button it also shows its word.
package unnamed;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

public final class Icons {
    private Icons() {
    }

    /**
     * The tint is ignored here, while Material 3's Icon tints its image.
     */
    public static void icon(Object painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        ImageView image = (ImageView) composer.leaf(0x69636f, Modifiers.size(modifier, 24.0F), ImageView::new);
        try {
            if (painter instanceof Integer) {
                image.setImageResource((Integer) painter);
            }
        } catch (Resources.NotFoundException e) {
            image.setImageDrawable(null);
        }
        image.setContentDescription(contentDescription);
        if (composer.iconLabels > 0 && contentDescription != null) {
            Labels.show((TextView) composer.leaf(0x776f72, null, TextView::new), contentDescription, 0L, TypographyTokens.labelSmall, composer);
        }
    }
}
