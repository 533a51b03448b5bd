// Stand-in for Compose's overscroll EdgeEffect set (compile-only).
package unnamed;

import android.widget.EdgeEffect;

public class EdgeEffects {
    public EdgeEffect left;
    public EdgeEffect right;
    public EdgeEffect top;
    public EdgeEffect bottom;

    public EdgeEffect leftEffect() {
        return left;
    }

    public EdgeEffect rightEffect() {
        return right;
    }

    public EdgeEffect topEffect() {
        return top;
    }

    public EdgeEffect bottomEffect() {
        return bottom;
    }

    public static boolean isStretched(EdgeEffect effect) {
        return false;
    }

    public static boolean isActive(EdgeEffect effect) {
        return false;
    }
}
