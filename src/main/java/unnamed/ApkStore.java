/*
 * Tracks one APK download through the system DownloadManager. Its id and destination path are
 * saved in a private SharedPreferences file so the pair can be read back later. start replaces any
 * earlier download, currentDownload rebuilds the record from the saved keys, and clear forgets the
 * record and can also cancel the download and delete its file.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.io.File;

public final class ApkStore {
    public final Context context;
    public final DownloadManager downloadManager;
    public final SharedPreferences prefs;

    public ApkStore(Context appContext) {
        this.context = appContext;
        this.downloadManager = (DownloadManager) appContext.getSystemService(Context.DOWNLOAD_SERVICE);
        this.prefs = appContext.getSharedPreferences("app_update_state", Context.MODE_PRIVATE);
    }

    public final DownloadRecord currentDownload() {
        long id = prefs.getLong("download_id", -1L);
        String path = prefs.getString("download_file", null);
        // Both keys must be present. A missing id defaults to -1 and a missing path to null, and
        // either case returns null.
        return id < 0 || path == null ? null : new DownloadRecord(id, new File(path));
    }

    public final void start(Release release) {
        // Cancels any earlier download and deletes its file first, so at most one record is ever
        // stored.
        clear(true);
        // start expects release.apkAsset to be non-null.
        ReleaseAsset asset = release.apkAsset;
        File file = new File(context.getExternalFilesDir("updates"), asset.fileName);
        // Removes a leftover file with the same name so the destination matches the path saved
        // below.
        file.delete();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(asset.url))
                .setMimeType("application/vnd.android.package-archive")
                .setTitle(release.title)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                .setDestinationInExternalFilesDir(context, "updates", asset.fileName);
        long id = downloadManager.enqueue(request);
        // apply writes to disk later, but the in-memory prefs update at once, so currentDownload
        // sees the new id immediately.
        prefs.edit().putLong("download_id", id).putString("download_file", file.getAbsolutePath()).apply();
    }

    public final void clear(boolean deleteFile) {
        DownloadRecord record = currentDownload();
        // The record is read before the keys are removed, so its id and file are still known for
        // the cleanup below.
        prefs.edit().remove("download_id").remove("download_file").apply();
        if (deleteFile && record != null) {
            downloadManager.remove(record.id);
            record.file.delete();
        }
    }
}
