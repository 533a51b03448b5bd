// Stand-in for Compose's MeasureScope (compile-only).
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface MeasureScope {
    MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock);
}
