/*
 * Routes an activity result to the MainActivity request chosen by tag. Tag 0 hands picked Uris to
 * the WebView file-chooser callback, tag 1 enqueues a held download when the result is
 * Boolean.TRUE, and any other tag writes a held data: URL's payload into the chosen Uri. Each
 * branch clears its pending field before acting, so a later result for the same tag finds null and
 * does nothing.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.ContentResolver;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.webkit.ValueCallback;

import cn.dallanix.banling.MainActivity;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class ResultCallbacks {
    public final MainActivity activity;
    public final byte tag;

    public ResultCallbacks(MainActivity activity, byte tag) {
        this.activity = activity;
        this.tag = tag;
    }

    public void onActivityResult(Object result) {
        MainActivity activity = this.activity;
        switch (this.tag) {
            case 0: {
                ValueCallback callback = activity.filePathCallback;
                // Cleared before the callback runs, so a repeated result cannot deliver to the
                // same callback twice.
                activity.filePathCallback = null;
                if (callback != null) {
                    callback.onReceiveValue((Uri[]) result);
                }
                return;
            }
            case 1: {
                DownloadManager.Request request = activity.pendingDownload;
                activity.pendingDownload = null;
                // Any result other than Boolean.TRUE, including null, drops the request without
                // enqueueing it.
                if (request != null && Boolean.TRUE.equals(result)) {
                    ((DownloadManager) activity.getSystemService(MainActivity.DOWNLOAD_SERVICE)).enqueue(request);
                }
                return;
            }
            default: {
                String url = activity.pendingDataUrl;
                activity.pendingDataUrl = null;
                activity.pendingDataMime = null;
                // A missing URL gives -1, and a comma below 5 means no separator after the
                // five-character prefix. For example, "data:,hi" has its comma at 5, passes the
                // check, and has an empty media part.
                int comma = url != null ? url.indexOf(',') : -1;
                if (!(result instanceof Uri) || comma < 5) {
                    return;
                }
                String data = url.substring(comma + 1);
                // A media part ending in ;base64 is Base64-decoded; otherwise the payload is
                // percent-decoded and turned into UTF-8 bytes, so "hi" becomes two bytes.
                byte[] bytes = url.substring(5, comma).endsWith(";base64") ? Base64.decode(data, Base64.DEFAULT) : Uri.decode(data).getBytes(StandardCharsets.UTF_8);
                ContentResolver resolver = activity.getContentResolver();
                Uri target = (Uri) result;
                // The write runs on its own thread. IO and runtime failures, including a null
                // stream from openOutputStream, are logged instead of thrown.
                new Thread(() -> {
                    try (OutputStream out = resolver.openOutputStream(target)) {
                        out.write(bytes);
                    } catch (IOException | RuntimeException e) {
                        Log.w("Download", "Cannot write " + target, e);
                    }
                }, "data-download").start();
            }
        }
    }
}
