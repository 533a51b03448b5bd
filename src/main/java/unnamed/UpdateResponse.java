/*
 * Immutable value holding the fields of one update response, all set once by the constructor:
 * current version code, latest version, release, manifest revision, check interval in seconds and
 * trusted origins; it has no behaviour of its own.
 */
package unnamed;

public final class UpdateResponse {
    public final long currentVersionCode;
    public final LatestVersion latestVersion;
    public final Release release;
    public final long manifestRevision;
    public final long checkIntervalSeconds;
    public final TrustedOrigins trustedOrigins;

    public UpdateResponse(long currentVersionCode, LatestVersion latestVersion, Release release, long manifestRevision,
            long checkIntervalSeconds, TrustedOrigins trustedOrigins) {
        this.currentVersionCode = currentVersionCode;
        this.latestVersion = latestVersion;
        this.release = release;
        this.manifestRevision = manifestRevision;
        this.checkIntervalSeconds = checkIntervalSeconds;
        this.trustedOrigins = trustedOrigins;
    }
}
