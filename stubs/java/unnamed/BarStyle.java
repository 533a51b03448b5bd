// Stand-in for androidx.activity's SystemBarStyle.
package unnamed;

public class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final BarStyleLambda detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, BarStyleLambda detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public int getScrim(boolean isDark) {
        return isDark ? this.darkScrim : this.lightScrim;
    }
}
