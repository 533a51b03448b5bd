/*
 * A stored download: its DownloadManager id and destination file, as rebuilt by
 * ApkStore.currentDownload.
 */
package unnamed;

import java.io.File;

public final class DownloadRecord {
    public final long id;
    public final File file;

    public DownloadRecord(long id, File file) {
        this.id = id;
        this.file = file;
    }
}
