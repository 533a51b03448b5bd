// Stand-in for Compose semantics property setters (compile-only).
package unnamed;

public final class SemanticsProperties {
    public static PropertyRef[] properties = new PropertyRef[12];

    /**
     * Does nothing, where Compose stores the text as the content description.
     */
    public static void setDescription(SemanticsReceiver receiver, String text) {
    }

    public static void setShape(SemanticsReceiver receiver, Shape shape) {
    }
}
