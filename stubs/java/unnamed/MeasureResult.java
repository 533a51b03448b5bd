// Stand-in for Compose's MeasureResult (compile-only).
package unnamed;

import java.util.Map;

public interface MeasureResult {
    int width();

    int height();

    Map alignmentLines();

    BlockContent rulers();

    void placeChildren();
}
