// Stand-in for Compose's padding and clip modifiers.
package unnamed;

public final class Paddings {
    private Paddings() {
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        float v = (defaults & 2) != 0 ? 0.0F : vertical;
        return padding(modifier, horizontal, v, horizontal, v);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return Modifiers.add(modifier, Modifiers.PAD, start, top, end, bottom, null);
    }

    public static Modifier paddingXY(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static Modifier paddingPartial(Modifier modifier, float top, float end, int defaults) {
        return padding(modifier, 0.0F, (defaults & 2) != 0 ? 0.0F : top, (defaults & 4) != 0 ? 0.0F : end, 0.0F);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        // The shape is ignored and the chain is returned unchanged, so nothing is clipped, whereas
        // Compose clips drawing to the shape.
        return modifier;
    }
}
