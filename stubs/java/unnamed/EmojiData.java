// Stand-in for emoji2's TypefaceEmojiRasterizer (compile-only).
package unnamed;

public class EmojiData {
    public int flags;

    public MetadataItem metadata() {
        return null;
    }
}
