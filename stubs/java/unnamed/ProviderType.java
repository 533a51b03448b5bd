// Stand-in for a merged library provider type (compile-only).
package unnamed;

public interface ProviderType {
}
