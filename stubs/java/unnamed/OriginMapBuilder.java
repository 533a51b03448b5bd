// Stand-in for Kotlin's collection MapBuilder behind buildSet (freezable backing of TrustedOrigins).
package unnamed;

import java.util.LinkedHashSet;

public final class OriginMapBuilder {
    public static final OriginMapBuilder EMPTY = new OriginMapBuilder();
    public final LinkedHashSet<String> keys = new LinkedHashSet<>();
    public int size;
    public boolean frozen;

    static {
        EMPTY.frozen = true;
    }

    public void checkMutable() {
        if (frozen) {
            throw new UnsupportedOperationException();
        }
    }

    public boolean add(String key) {
        checkMutable();
        boolean added = keys.add(key);
        size = keys.size();
        return added;
    }
}
