// Stand-in for Compose ScrollingLogic (compile-only).
package unnamed;

public class ScrollNode {
    public int source;
    public EdgeOverscroll overscroll;
    public Scrollable scrollable;
    public Ref reference;
    public Object dispatcher;
    public ScrollAxis orientation;
    public ObservableState isActive;

    /**
     * Returns zero, where Compose's ScrollingLogic reports the scroll it consumed.
     */
    public long dispatchScroll(Object scope, long delta, int source) {
        return 0L;
    }

    public long toOffset(float delta) {
        return 0L;
    }

    public float orientDelta(float delta) {
        return 0.0f;
    }

    public long orientOffset(long offset) {
        return 0L;
    }

    public float toDelta(long offset) {
        return 0.0f;
    }

    public interface Scrollable {
        boolean canScrollForward();

        boolean canScrollBackward();
    }

    public static class Ref {
        public Object value;
    }
}
