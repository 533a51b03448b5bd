// Stand-in for Compose's IntrinsicMeasurable (compile-only).
package unnamed;

public interface IntrinsicSource {
    int maxIntrinsicWidth(int height);
}
