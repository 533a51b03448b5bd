/*
 * Launches the system package installer for a downloaded APK file through the Context given at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public final class ApkInstaller {
    public final Context context;
    public final byte tag;

    public ApkInstaller(Context context, byte tag) {
        this.context = context;
        this.tag = tag;
    }

    public final void install(File apk) {
        // From API 24 (N) on, a content URI from FileProvider with authority packageName +
        // ".fileprovider" replaces the plain file URI. That authority must be declared, or
        // getUriForFile throws.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk) : Uri.fromFile(apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-Activity context start the installer, and the read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
