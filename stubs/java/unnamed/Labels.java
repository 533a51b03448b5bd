// Stand-in for Material 3's Text: a TextView.
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.FontStyle;
import android.util.TypedValue;
import android.widget.TextView;

public final class Labels {
    private Labels() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, Object fontFamily, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int defaults) {
        // Only text, color and style are applied, while Material 3's Text also honours fontSize,
        // maxLines, overflow and the other arguments ignored here.
        show((TextView) composer.leaf(0x747874, modifier, TextView::new), text, color, style, composer);
    }

    static void show(TextView view, String text, long color, TextStyle style, Composer composer) {
        TextStyle s = style != null ? style : composer.textStyle != null ? composer.textStyle : TypographyTokens.bodyLarge;
        view.setText(text);
        view.setTextColor(Graphics.argb(color) == 0 ? composer.contentColor : Graphics.argb(color));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, s.fontSize);
        view.setTypeface(null, s.fontWeight >= FontStyle.FONT_WEIGHT_SEMI_BOLD ? Typeface.BOLD : Typeface.NORMAL);
    }
}
