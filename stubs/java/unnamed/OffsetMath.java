// Stand-in for Material3 sheet offset math (compile-only).
package unnamed;

public final class OffsetMath {
    public static float offsetX(LayerRecorder layer, float progress) {
        return 0.0f;
    }

    public static float offsetY(LayerRecorder layer, float progress) {
        return 0.0f;
    }
}
