// Stand-in for Compose's Owner (compile-only).
package unnamed;

public interface Owner {
}
