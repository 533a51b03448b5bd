// Stand-in for a merged library cache interface (compile-only).
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface Cache {
    Map asMap();

    void trim();

    int size();

    Function1 stats();

    int hitCount();
}
