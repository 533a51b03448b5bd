/*
 * Adapts a single ProviderType to ProviderSource by returning the instance it was built with.
 */
package unnamed;

public final class ProviderWrapper implements ProviderSource {
    public final ProviderType provider;

    public ProviderWrapper(ProviderType provider) {
        this.provider = provider;
    }

    @Override
    public ProviderType provider() {
        return this.provider;
    }
}
