// Stand-in for Compose's PointerInputChange (compile-only).
package unnamed;

public class PointerChange {
    /**
     * Every argument is dropped here, whereas Compose's PointerInputChange keeps them as its
     * properties.
     */
    public PointerChange(long id, long uptime, long position, boolean down, float pressure, long previousUptime,
            long previousPosition, boolean previousDown, int type, boolean activeHover, Object history, long scrollDelta,
            long originalPosition, int classification) {
    }
}
