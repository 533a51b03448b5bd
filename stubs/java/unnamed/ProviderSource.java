// Stand-in for a merged library provider source interface (compile-only).
package unnamed;

public interface ProviderSource {
    ProviderType provider();
}
