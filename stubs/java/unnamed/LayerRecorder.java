// Stand-in for Compose ReusableGraphicsLayerScope (compile-only).
package unnamed;

public class LayerRecorder {
    public DensityInfo density;
    public long size;
    public Shape shape;
    public boolean clip;

    public LayerRecorder() {
    }

    public void reset() {
    }

    /**
     * Setters ignore their value here, while Compose stores it.
     */
    public void setOffsetX(float x) {
    }

    public void setOffsetY(float y) {
    }

    public void setScaleY(float scale) {
    }
}
