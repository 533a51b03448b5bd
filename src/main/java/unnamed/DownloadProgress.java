/*
 * Pair of byte counts: soFar out of total.
 */
package unnamed;

public final class DownloadProgress {
    public final long soFar;
    public final long total;

    public DownloadProgress(long soFar, long total) {
        this.soFar = soFar;
        this.total = total;
    }
}
