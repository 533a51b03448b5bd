// Stand-in for Compose's Applier (compile-only).
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Declares no current node or clear, both of which Compose's Applier has.
 */
public interface Applier {
    void insertTopDown(int index, Object value);

    void down(Object node);

    void reuse();

    void insertBottomUp(int index, Object value);

    void onEndChanges();

    void move(int from, int to, int count);

    void remove(int index, int count);

    void apply(Function2 block, Object value);

    void up();
}
