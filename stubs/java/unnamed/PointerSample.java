// Stand-in for Compose's PointerInputEventData (compile-only).
package unnamed;

public class PointerSample {
    public long id;
    public long uptime;
    public long position;
    public long positionOnScreen;
    public boolean down;
    public float pressure;
    public int pointerType;
    public boolean activeHover;
    public Object history;
    public long scrollDelta;
    public long originalPosition;
    public int classification;
}
