// Stand-in for emoji2's MetadataRepo typeface holder (compile-only).
package unnamed;

public class Fonts {
}
