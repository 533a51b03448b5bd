/*
 * Holds a single insertion-ordered LinkedHashMap, created empty with each instance.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class MapHolder {
    public final LinkedHashMap entries;

    public MapHolder() {
        entries = new LinkedHashMap();
    }
}
