// Stand-in for Compose's MeasureResult (compile-only).
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface MeasureResult {
    int width();

    int height();

    Map alignmentLines();

    Function1 rulers();

    void placeChildren();
}
