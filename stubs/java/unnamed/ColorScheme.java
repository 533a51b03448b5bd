// Stand-in for Material 3's ColorScheme: the baseline light colours, packed as Compose colours.
package unnamed;

/**
 * Values are fixed here; Material 3's ColorScheme receives each colour through its constructor.
 */
public final class ColorScheme {
    public final long primary = Graphics.color(0xFF6750A4L);
    public final long onPrimary = Graphics.color(0xFFFFFFFFL);
    public final long secondaryContainer = Graphics.color(0xFFE8DEF8L);
    public final long onSecondaryContainer = Graphics.color(0xFF1D192BL);
    public final long surface = Graphics.color(0xFFFEF7FFL);
    public final long surfaceContainer = Graphics.color(0xFFF3EDF7L);
    public final long onSurface = Graphics.color(0xFF1D1B20L);
    public final long onSurfaceVariant = Graphics.color(0xFF49454FL);
    public final long outlineVariant = Graphics.color(0xFFCAC4D0L);
    public final long error = Graphics.color(0xFFB3261EL);
}
