/*
 * Calls the activity's shouldOverrideUrlLoading directly with hand-built requests. A result of
 * true means the app took the URL away from the WebView; false means the WebView loads it itself.
 * Same-site main-frame links load in place, other https links start a browsable VIEW intent,
 * javascript: and file: links are swallowed with nothing started, and subframes load in place. A
 * second test turns on Robolectric's intent resolution so that a link no app can handle shows a
 * toast instead.
 */
package cn.dallanix.banling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Links the page follows stay, open in another app, or are dropped. */
@RunWith(RobolectricTestRunner.class)
public class LinksTest {
    private final AppHarness app;

    public LinksTest() throws Exception {
        app = new AppHarness();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Package-visible so that PageStatesTest and PaymentTest can reuse it. Every request is a GET
     * with a gesture and no redirect, so only the URL and the main-frame flag vary.
     */
    static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    private boolean follow(String url, boolean mainFrame) {
        WebView view = app.webView();
        WebViewClient client = shadowOf(view).getWebViewClient();
        boolean handled = client.shouldOverrideUrlLoading(view, request(url, mainFrame));
        // Idles the main looper so that any state update or intent posted by the client is visible
        // before the assertions run.
        AppHarness.idle();
        return handled;
    }

    @Test
    public void linksStayOpenElsewhereOrAreDropped() {
        app.launchReady();
        assertFalse(follow("https://app.example/characters/1", true));
        // internalPageState must read TRUE once a link on app.example has stayed in the WebView.
        assertEquals(Boolean.TRUE, app.activity.webHost.internalPageState.getValue());
        assertNull(shadowOf(app.activity).getNextStartedActivity());

        assertTrue(follow("https://example.org/", true));
        Intent view = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/", view.getDataString());
        assertTrue(view.hasCategory(Intent.CATEGORY_BROWSABLE));

        assertTrue(follow("javascript:alert(1)", true));
        assertTrue(follow("file:///sdcard/secret", true));
        assertFalse("subframes load in place", follow("https://example.org/frame", false));
        assertNull(shadowOf(app.activity).getNextStartedActivity());
        // No toast either, so dropped links fail silently.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aLinkNoAppTakesShowsAToast() {
        app.launchReady();
        // With activity checking on, startActivity throws when nothing resolves the intent, and
        // the client must turn that into the error toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(follow("https://example.org/", true));
        assertNull(shadowOf(app.activity).getNextStartedActivity());
        assertEquals(app.activity.getString(R.string.error_no_app_for_link), ShadowToast.getTextOfLatestToast());
    }
}
