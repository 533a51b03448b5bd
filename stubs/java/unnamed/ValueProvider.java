// Stand-in for a value provider (compile-only).
package unnamed;

public interface ValueProvider {
    Object get();
}
