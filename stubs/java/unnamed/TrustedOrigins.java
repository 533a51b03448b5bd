// Stand-in for Kotlin's SetBuilder (buildSet) holding the manifest's trusted origins.
package unnamed;

public final class TrustedOrigins {
    public static final TrustedOrigins EMPTY = new TrustedOrigins(OriginMapBuilder.EMPTY);
    public final OriginMapBuilder backing;

    public TrustedOrigins() {
        this(new OriginMapBuilder());
    }

    private TrustedOrigins(OriginMapBuilder backing) {
        this.backing = backing;
    }

    public boolean add(String origin) {
        return backing.add(origin);
    }
}
