// Stand-in for emoji2's EmojiCompat loader (compile-only).
package unnamed;

import android.os.Handler;
import java.util.ArrayList;

public class GlyphLoader {
    public Object lockRef;
    public int stateCode;
    public ArrayList<Object> pending;
    public Handler mainHandler;

    /**
     * Gives null here, whereas EmojiCompat.get() throws.
     */
    public static GlyphLoader instance() {
        return null;
    }

    public int loadState() {
        return 0;
    }
}
