// Stand-in for emoji2's ProcessorSm (compile-only).
package unnamed;

public class EmojiMatcher {
    public EmojiNode current;
    public int mode;
    public int count;
    public EmojiNode flushNode;
    public int lastCodePoint;

    public EmojiMatcher(EmojiNode root) {
    }

    public void reset() {
    }

    public boolean isEmojiPresentation() {
        return false;
    }
}
