/*
 * Feeds WebViewClient and WebChromeClient callbacks to the activity's web host and reads uiState
 * to check the page state machine. Progress is held in PageState, with a slow flag raised by a
 * timer about eight seconds after the load starts. onPageFinished turns the state into PageLoaded,
 * while main-frame failures yield PageError with a network kind and message. Robolectric's paused
 * main looper lets idleFor advance virtual time exactly.
 */
package cn.dallanix.banling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Looper;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;

import unnamed.NetworkState;
import unnamed.PageError;
import unnamed.PageLoaded;
import unnamed.PageState;
import unnamed.WebBridge;

/** Loading progress, the slow-load flag, and the error screen. */
@RunWith(RobolectricTestRunner.class)
public class PageStatesTest {
    /**
     * Matches the URL the activity loads at start, which StartTest asserts, so the callbacks refer
     * to the page that was actually loaded.
     */
    private static final String URL = "https://app.example/?client=android&appVersion=1.0.3&bridgeVersion=1";
    private final AppHarness app;

    public PageStatesTest() throws Exception {
        app = new AppHarness();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private Object state() {
        return app.activity.webHost.uiState.getValue();
    }

    @Test
    public void loadingShowsProgressTurnsSlowAfterEightSecondsAndFinishes() {
        app.launch();
        WebView view = app.webView();
        shadowOf(view).getWebViewClient().onPageStarted(view, URL, null);
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 40);
        AppHarness.idle();
        assertEquals(new PageState(40, false), state());
        // 7.9 s stays below the threshold and the extra 0.2 s crosses it, which places the slow
        // timer between 7.9 s and 8.1 s after onPageStarted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7900));
        assertEquals(new PageState(40, false), state());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(new PageState(40, true), state());
        shadowOf(view).getWebViewClient().onPageFinished(view, URL);
        AppHarness.idle();
        assertEquals(PageLoaded.INSTANCE, state());
    }

    @Test
    public void errorsOfEachKindShowTheErrorScreenWithReloadAndOpenInBrowser() {
        app.launch();
        WebView view = app.webView();
        WebViewClient client = shadowOf(view).getWebViewClient();
        WebBridge bridge = app.activity.webHost;
        WebResourceError failed = new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
        client.onPageStarted(view, URL, null);
        // Subresource failures, a DNS error for an image and HTTP 500 for a stylesheet, must leave
        // the state at PageState(0, false).
        client.onReceivedError(view, LinksTest.request(URL + "&img", false), failed);
        client.onReceivedHttpError(view, LinksTest.request(URL + "&css", false), new WebResourceResponse("text/html", "utf-8", 500, "Server Error", null, null));
        assertEquals(new PageState(0, false), state());
        client.onReceivedError(view, LinksTest.request(URL, true), failed);
        // onPageFinished after a main-frame error must keep the error rather than switch to
        // PageLoaded.
        client.onPageFinished(view, URL);
        AppHarness.idle();
        assertEquals(new PageError(bridge.getNetworkState(), "net::ERR_NAME_NOT_RESOLVED"), state());
        // Nine seconds is past the slow threshold; the pending slow timer must not replace the
        // error.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertTrue(state() instanceof PageError);

        client.onPageStarted(view, URL, null);
        // An HTTP status error on the main frame gives the HTTP kind, with the status code in the
        // message, here HTTP 404.
        client.onReceivedHttpError(view, LinksTest.request(URL, true), new WebResourceResponse("text/html", "utf-8", 404, "Not Found", null, null));
        AppHarness.idle();
        assertEquals(new PageError(NetworkState.HTTP, "HTTP 404"), state());
        app.click(app.activity.getString(R.string.page_open_in_browser));
        Intent browser = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(URL, browser.getDataString());

        SslErrorHandler handler = Shadow.newInstanceOf(SslErrorHandler.class);
        // The certificate's fields are arbitrary; only the error kind matters. The handler must be
        // cancelled, not told to proceed, and the error carries no message.
        client.onReceivedSslError(view, handler, new SslError(SslError.SSL_UNTRUSTED, new android.net.http.SslCertificate("app.example", "ca", (java.util.Date) null, null), URL));
        AppHarness.idle();
        assertTrue(shadowOf(handler).wasCancelCalled());
        assertEquals(new PageError(NetworkState.SSL), state());
        // Reload resets the state to PageState(0, false) at once and calls WebView.reload exactly
        // once.
        app.click(app.activity.getString(R.string.page_reload));
        assertEquals(new PageState(0, false), state());
        assertEquals(1, shadowOf(view).getReloadInvocations());
    }
}
