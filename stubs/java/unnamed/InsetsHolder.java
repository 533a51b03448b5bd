// Stand-in for Compose's WindowInsetsHolder: the IME and safe-drawing insets of one ContentView.
package unnamed;

import java.util.WeakHashMap;

public final class InsetsHolder {
    public static final WeakHashMap cache = new WeakHashMap();
    public final InsetsSource ime = new InsetsSource();
    public final InsetsSource safeDrawing = new InsetsSource();
}
