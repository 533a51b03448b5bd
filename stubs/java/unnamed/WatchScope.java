// Stand-in for Compose's snapshot observation channel (compile-only).
package unnamed;

public interface WatchScope {
}
