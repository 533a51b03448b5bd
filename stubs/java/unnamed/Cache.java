// Stand-in for a merged library cache interface (compile-only).
package unnamed;

import java.util.Map;

public interface Cache {
    Map asMap();

    void trim();

    int size();

    BlockContent stats();

    int hitCount();
}
