/*
 * A MeasureResult of zero width and height that reports no alignment lines and no rulers, and
 * whose placeChildren does nothing.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class EmptyResourceSource implements MeasureResult {

    @Override
    public Map alignmentLines() {
        return Collections.emptyMap();
    }

    @Override
    public void placeChildren() {
    }

    @Override
    public int width() {
        return 0;
    }

    @Override
    public Function1 rulers() {
        return null;
    }

    @Override
    public int height() {
        return 0;
    }

}
