// Stand-in for Compose's Easing (compile-only).
package unnamed;

public interface Easing {
    float transform(float fraction);
}
