// Stand-in for Compose SemanticsPropertyReceiver (compile-only).
package unnamed;

public interface SemanticsReceiver {
    void set(PropertyKey key, Object value);
}
