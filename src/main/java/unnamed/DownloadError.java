/*
 * Carries the failure message for a download.
 */
package unnamed;

public final class DownloadError {
    public final String message;

    public DownloadError(String message) {
        this.message = message;
    }
}
