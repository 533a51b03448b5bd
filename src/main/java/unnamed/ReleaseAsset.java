/*
 * Downloadable file of a release: URL, file name, byte size and SHA-256 string, compared by value
 * across all four fields.
 */
package unnamed;

import java.util.Objects;

public final class ReleaseAsset {
    public final String url;
    public final String fileName;
    public final long sizeBytes;
    public final String sha256;

    public ReleaseAsset(String url, String fileName, long sizeBytes, String sha256) {
        this.url = url;
        this.fileName = fileName;
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReleaseAsset)) {
            return false;
        }
        ReleaseAsset o = (ReleaseAsset) obj;
        // sizeBytes compares numerically and the strings use Objects.equals, so two assets with
        // null sha256 are still equal when the other fields match.
        return Objects.equals(url, o.url) && Objects.equals(fileName, o.fileName) && sizeBytes == o.sizeBytes && Objects.equals(sha256, o.sha256);
    }

    public final int hashCode() {
        return Objects.hash(url, fileName, sizeBytes, sha256);
    }

    public final String toString() {
        return "ReleaseAsset(url=" + url + ", fileName=" + fileName + ", sizeBytes=" + sizeBytes + ", sha256=" + sha256 + ')';
    }
}
