// Stand-in for Compose's FontFamily (compile-only).
package unnamed;

public class FontFamily {
}
