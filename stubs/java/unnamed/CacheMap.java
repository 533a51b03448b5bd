// Stand-in for the androidx ArrayMap used as a VersionedParcel cache (compile-only).
package unnamed;

public class CacheMap {
}
