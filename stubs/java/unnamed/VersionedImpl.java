// Stand-in for an API-level selected implementation object (compile-only).
package unnamed;

public class VersionedImpl {
    public VersionedImpl(byte tag) {
    }
}
