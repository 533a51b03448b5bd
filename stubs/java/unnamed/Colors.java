// Stand-in for Compose's Color constants and copy(alpha).
package unnamed;

public final class Colors {
    public static final long BLACK = Graphics.color(0xFF000000L);
    public static final long TRANSPARENT = 0L;

    private Colors() {
    }

    public static long withAlpha(float alpha, long color) {
        int alphaByte = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        return Graphics.color(((long) alphaByte << 24) | (Graphics.argb(color) & 0xFFFFFFL));
    }
}
