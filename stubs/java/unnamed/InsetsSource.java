// Stand-in for Compose's window insets source: holds the current insets in pixels.
package unnamed;

public class InsetsSource {
    public EdgeInsets insets = new EdgeInsets(0, 0, 0, 0);

    public EdgeInsets value() {
        return insets;
    }
}
