// Stand-in for Compose's multi-channel observation manager (compile-only).
package unnamed;

import java.util.ArrayList;

public class MultiWatchManager extends WatchManager {
    public final ArrayList<WatchEntry> entries = new ArrayList<>();

    public void rebuild() {
    }
}
