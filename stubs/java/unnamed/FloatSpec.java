// Stand-in for Compose's float animation spec (compile-only).
package unnamed;

public interface FloatSpec {
}
