// Stand-in for Compose's MeasureScope (compile-only).
package unnamed;

import java.util.Map;

public interface MeasureScope {
    MeasureResult layout(int width, int height, Map alignmentLines, BlockContent placementBlock);
}
