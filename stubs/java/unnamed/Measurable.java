// Stand-in for Compose's Measurable (compile-only).
package unnamed;

public interface Measurable {
    Placeable measure(long constraints);
}
