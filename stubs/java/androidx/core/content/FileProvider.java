// Stand-in for androidx.core's FileProvider: read-only content Uris for files under the app's external files dir.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileProvider extends ContentProvider {
    private static File root(Context context) throws IOException {
        return context.getExternalFilesDir(null).getCanonicalFile();
    }

    public static Uri getUriForFile(Context context, String authority, File file) {
        try {
            String rootPath = root(context).getPath() + File.separator;
            String path = file.getCanonicalPath();
            if (!path.startsWith(rootPath)) {
                throw new IllegalArgumentException("Failed to find configured root that contains " + path);
            }
            return new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(authority).encodedPath("/" + Uri.encode(path.substring(rootPath.length()), "/")).build();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Any mode but "r" throws here, whereas the androidx provider also opens files for
        // writing.
        if (!"r".equals(mode)) {
            throw new SecurityException("Read-only: " + uri);
        }
        try {
            File root = root(getContext());
            File file = new File(root, uri.getPath()).getCanonicalFile();
            if (!file.getPath().startsWith(root.getPath() + File.separator)) {
                throw new SecurityException("Outside the root: " + uri);
            }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
    }

    @Override
    public String getType(Uri uri) {
        return uri.getPath() != null && uri.getPath().endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Returns null, where androidx answers with a cursor holding the display name and size.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // androidx throws UnsupportedOperationException for inserts and updates, but this stub
        // returns null or 0.
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // androidx deletes the file and returns 1 on success, but this stub deletes nothing.
        return 0;
    }
}
