// Stand-in for Compose's CanvasDrawScope with its draw params (compile-only).
package unnamed;

public class ViewNode {
    public final Params params = new Params();

    public static class Params {
        public Callback callback;
        public DensityInfo density;
        public Direction direction;
        public long size;
    }
}
