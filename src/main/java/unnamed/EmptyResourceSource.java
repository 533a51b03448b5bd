package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Layout result of zero width and height, with no alignment lines, no rulers and nothing to place.
 */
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
    public BlockContent rulers() {
        return null;
    }

    @Override
    public int height() {
        return 0;
    }

}
