// Stand-in for Compose's PointerInputChangeEventProducer.PointerInputData (compile-only).
package unnamed;

public class PreviousPointerState {
    public long lastUptime;
    public long lastScreenPosition;
    public boolean lastDown;

    /**
     * The arguments are dropped, so the fields stay 0 and false, whereas Compose's
     * PointerInputData stores all three.
     */
    public PreviousPointerState(long uptime, long positionOnScreen, boolean down) {
    }
}
