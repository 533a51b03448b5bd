// Stand-in for Compose's AnnotatedString (compile-only).
package unnamed;

public class AnnotatedString {
    /**
     * Drops the text, which Compose's AnnotatedString keeps.
     */
    public AnnotatedString(String text) {
    }
}
