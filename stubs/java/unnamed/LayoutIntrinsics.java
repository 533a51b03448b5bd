// Stand-in for Compose's intrinsic-measure defaults and a small hash helper (compile-only).
package unnamed;

public final class LayoutIntrinsics {
    private LayoutIntrinsics() {
    }

    /**
     * Each of these returns 0, whereas Compose's defaults measure through the node.
     */
    public static int maxHeight(LayoutModifierNodeCompat node, IntrinsicScope scope, Measurable measurable, int size) {
        return 0;
    }

    public static int minHeight(LayoutModifierNodeCompat node, IntrinsicScope scope, Measurable measurable, int size) {
        return 0;
    }

    public static int minWidth(LayoutModifierNodeCompat node, IntrinsicScope scope, Measurable measurable, int size) {
        return 0;
    }

    public static int maxWidth(LayoutModifierNodeCompat node, IntrinsicScope scope, Measurable measurable, int size) {
        return 0;
    }

    public static int mixHash(Object o, int acc, int mul) {
        return (acc + (o == null ? 0 : o.hashCode())) * mul;
    }
}
