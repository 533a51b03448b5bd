/*
 * Update state for a release being downloaded, with the bytes received so far and the bytes
 * expected. Equality covers all three fields, so each change in downloadedBytes produces a new,
 * unequal value.
 */
package unnamed;

import java.util.Objects;

public final class DownloadingState implements UpdateState {
    public final Release release;
    public final long downloadedBytes;
    public final long totalBytes;

    public DownloadingState(Release release, long downloadedBytes, long totalBytes) {
        this.release = release;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadingState)) {
            return false;
        }
        DownloadingState other = (DownloadingState) obj;
        return Objects.equals(release, other.release) && downloadedBytes == other.downloadedBytes && totalBytes == other.totalBytes;
    }

    public final int hashCode() {
        // Uses the same three fields as equals, so equal states always hash alike.
        return Objects.hash(release, downloadedBytes, totalBytes);
    }

    public final String toString() {
        return "Downloading(release=" + release + ", downloadedBytes=" + downloadedBytes + ", totalBytes=" + totalBytes + ')';
    }
}
