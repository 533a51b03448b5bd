// Stand-in for emoji2's DefaultGlyphChecker (compile-only).
package unnamed;

import android.graphics.Paint;

public class GlyphCache {
    public static final ThreadLocal<StringBuilder> BUILDER = new ThreadLocal<>();
    public Paint paint;
}
