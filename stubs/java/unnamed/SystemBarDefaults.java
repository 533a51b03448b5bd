// Stand-in for androidx.activity's EdgeToEdge defaults: the scrim colours and the per-process bars implementation.
package unnamed;

public final class SystemBarDefaults {
    public static final int scrimLight = 0xE6FFFFFF;
    public static final int scrimDark = 0x801B1B1B;
    public static BarsImpl impl;

    private SystemBarDefaults() {
    }
}
