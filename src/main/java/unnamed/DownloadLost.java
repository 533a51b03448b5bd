/*
 * Singleton marker with no fields; test for it by identity against INSTANCE.
 */
package unnamed;

public final class DownloadLost {
    public static final DownloadLost INSTANCE = new DownloadLost();

    private DownloadLost() {
    }
}
