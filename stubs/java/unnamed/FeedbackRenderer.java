// Stand-in for a library composable renderer (compile-only).
package unnamed;

public final class FeedbackRenderer {
    public static void render(ContentState state, Composer composer, int changed) {
    }
}
