// Stand-in for Compose's growable long list (compile-only).
package unnamed;

public class GrowableLongs {
    public int count;
    public long[] content = new long[0];

    public GrowableLongs() {
    }

    public GrowableLongs(int capacity) {
    }
}
