/*
 * Wraps a file produced by a download.
 */
package unnamed;

import java.io.File;

public final class DownloadedFile {
    public final File file;

    public DownloadedFile(File file) {
        this.file = file;
    }
}
