// Stand-in for Compose updateChangedFlags (flags pass through unchanged).
package unnamed;

public final class ChangedFlags {
    /**
     * Returns flags as given; Compose's updateChangedFlags rewrites some of the bits.
     */
    public static int update(int flags) {
        return flags;
    }
}
