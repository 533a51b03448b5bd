// Stand-in for Compose's content color value (compile-only).
package unnamed;

public class ContentColor {
    public long contentValue;
}
