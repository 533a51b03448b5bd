// Stand-in for a renamed Compose rendering composable (compile-only).
package unnamed;

public final class RenderKt {
    private RenderKt() {
    }

    public static void render(RenderOwner owner, RenderSource source, float factor, RenderStyle style, long to, long from, RenderAxis axis, Composer composer,
            int changed) {
    }
}
