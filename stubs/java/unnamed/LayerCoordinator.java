// Stand-in for Compose's NodeCoordinator layer view (compile-only).
package unnamed;

public class LayerCoordinator {
    public boolean hasLayerParams;
    public LayoutNode layoutNode;
    public long measuredSize;
    public Shape layerShape;
    public boolean layerClip;
}
