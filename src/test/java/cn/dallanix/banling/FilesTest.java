/*
 * Exercises the file chooser and download listener that the activity installs on its WebView,
 * using Robolectric shadows to capture started intents and feed activity results back. A
 * ValueCallback records each chooser answer in answers, in call order, so the list shows both
 * picked URIs and null replies. An https download is expected to reach DownloadManager with cookie
 * and user agent headers. A data: URL instead goes through a create-document round trip and is
 * decoded into the chosen stream.
 */
package cn.dallanix.banling;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.util.Pair;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDownloadManager;

/** File upload and file download from the page. */
@RunWith(RobolectricTestRunner.class)
public class FilesTest {
    private final AppHarness app;
    /**
     * Each element is Arrays.toString of what the page received, so a null array is stored as the
     * string "null".
     */
    private final List<String> answers = new ArrayList<>();

    public FilesTest() throws Exception {
        app = new AppHarness();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Opens the chooser the way the page would, asserts that the client accepted it by returning
     * true, and returns the intent the activity then started for a result, so the caller can
     * answer it.
     */
    private Intent choose() {
        WebView view = app.webView();
        ValueCallback<Uri[]> callback = uris -> answers.add(Arrays.toString(uris));
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"); }
        };
        assertTrue(shadowOf(view).getWebChromeClient().onShowFileChooser(view, callback, params));
        return shadowOf(app.activity).getNextStartedActivityForResult().intent;
    }

    @Test
    public void theFileChooserAnswersThePageWithThePickedFileOrNull() {
        app.launchReady();
        ShadowActivity activity = shadowOf(app.activity);
        Intent picker = choose();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        activity.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        // A cancelled pick must still answer the page's callback, in this case with null.
        activity.receiveResult(choose(), Activity.RESULT_CANCELED, null);
        // These two choosers are never answered; together with the destroy below they must produce
        // exactly two more null answers, so no callback is left unanswered or answered twice.
        choose();
        choose();
        app.controller.pause().stop().destroy();
        assertEquals(Arrays.asList("[content://media/1]", "null", "null", "null"), answers);
    }

    @Test
    public void downloadsGoToDownloadManagerOrAreWrittenFromDataUrls() throws Exception {
        app.launchReady();
        // The cookie is set for the exact download URL so that the Cookie header of the request
        // can be checked.
        CookieManager.getInstance().setCookie("https://app.example/files/a.pdf", "sid=s1");
        shadowOf(app.webView()).getDownloadListener().onDownloadStart("https://app.example/files/a.pdf", "UA/1",
                "attachment; filename=a.pdf", "application/pdf", 10);
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.activity.getSystemService(Activity.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = downloads.getRequest(0);
        List<Pair<String, String>> headers = shadowOf(request).getRequestHeaders();
        // The user agent passed to the listener, UA/1, must be forwarded as a header next to the
        // cookie.
        assertTrue(headers.toString(), headers.contains(Pair.create("Cookie", "sid=s1")) && headers.contains(Pair.create("User-Agent", "UA/1")));
        assertEquals("https://app.example/files/a.pdf", shadowOf(request).getUri().toString());

        // The base64 form and the percent-encoded form must both decode to the text asserted
        // beside them.
        assertEquals("Hello", save("data:text/plain;base64,SGVsbG8="));
        assertEquals("Hi there", save("data:text/plain,Hi%20there"));
    }

    /**
     * Fires a download for a data URL, answers the create-document request with a content URI
     * bound to an in-memory stream, then waits up to 100 × 50 ms = 5 s for bytes to arrive,
     * because the write can finish after receiveResult returns. The URI uses the URL's length so
     * that each call gets a distinct target.
     */
    private String save(String dataUrl) throws Exception {
        shadowOf(app.webView()).getDownloadListener().onDownloadStart(dataUrl, "UA/1", null, "text/plain", 5);
        Intent create = shadowOf(app.activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        Uri target = Uri.parse("content://docs/" + dataUrl.length());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        shadowOf(app.activity.getContentResolver()).registerOutputStream(target, out);
        shadowOf(app.activity).receiveResult(create, Activity.RESULT_OK, new Intent().setData(target));
        for (int i = 0; i < 100 && out.size() == 0; i++) {
            Thread.sleep(50);
        }
        // If nothing was written within the wait, this returns an empty string and the caller's
        // assertion fails.
        return out.toString("UTF-8");
    }
}
