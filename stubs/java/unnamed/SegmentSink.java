// Stand-in for emoji2's EmojiProcessCallback (compile-only).
package unnamed;

public interface SegmentSink {
    boolean handle(CharSequence sequence, int start, int end, EmojiData data);

    Object result();
}
