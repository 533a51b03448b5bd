// Stand-in for emoji2's process callback over a string (compile-only).
package unnamed;

public class TextSink implements SegmentSink {
    public TextSink(String text, byte tag) {
    }

    @Override
    public boolean handle(CharSequence sequence, int start, int end, EmojiData data) {
        return false;
    }

    @Override
    public Object result() {
        return null;
    }
}
