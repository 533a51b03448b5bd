// Stand-in for Compose's Android edge-effect overscroll (compile-only).
package unnamed;

public class EdgeOverscroll {
    public long containerSize;
    public EdgeEffects effects;
    public boolean started;

    public float pullLeft(long scroll) {
        return 0f;
    }

    public float pullRight(long scroll) {
        return 0f;
    }

    public float pullTop(long scroll) {
        return 0f;
    }

    public float pullBottom(long scroll) {
        return 0f;
    }

    public void invalidate() {
    }

    public void release() {
    }
}
