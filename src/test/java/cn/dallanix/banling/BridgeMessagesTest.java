/*
 * Exercises the bridge both ways: the harness posts envelope messages as the page, the test reads
 * the resulting bridge state, and events the app sends are checked either as evaluated script or
 * as posts through the reply proxy.
 */
package cn.dallanix.banling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.chromium.support_lib_glue.SupportLibReflectionUtil;
import unnamed.WebBridge;

/** Page to app and app to page: the bridge messages both ways. */
@RunWith(RobolectricTestRunner.class)
public class BridgeMessagesTest {
    private final AppHarness app;

    public BridgeMessagesTest() throws Exception {
        app = new AppHarness();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void pageMessagesChangeTheAppStateAndAreAnswered() throws Exception {
        app.launch();
        app.finishPage();
        WebBridge bridge = app.activity.webHost;
        // app.ready sets the ready flag, view and unread count, and makes the app answer with a
        // native.ready event carrying the app version, bridge version and platform.
        app.page("app.ready", "{\"view\":\"chat\",\"announcementUnreadCount\":3}");
        assertEquals(Boolean.TRUE, bridge.appReady.getValue());
        assertEquals("chat", bridge.selectedView.getValue());
        assertEquals(3, bridge.unreadCount.get());
        assertEquals("[{\"appVersion\":\"1.0.3\",\"bridgeVersion\":1,\"platform\":\"android\"}]", AppHarness.posted("native.ready").toString());

        // A negative unread count of -2 is stored as 0.
        app.page("navigation.state", "{\"view\":\"characters\",\"announcementUnreadCount\":-2}");
        assertEquals("characters", bridge.selectedView.getValue());
        assertEquals(0, bridge.unreadCount.get());
        // An unknown view name is ignored, and the previous view is kept.
        app.page("navigation.state", "{\"view\":\"nowhere\"}");
        assertEquals("characters", bridge.selectedView.getValue());

        // Auth state is three-valued: authenticated gives TRUE, signed_out gives FALSE, and any
        // other state gives null.
        app.page("auth.state", "{\"state\":\"authenticated\"}");
        assertEquals(Boolean.TRUE, bridge.authenticated.getValue());
        app.page("auth.state", "{\"state\":\"signed_out\"}");
        assertEquals(Boolean.FALSE, bridge.authenticated.getValue());
        app.page("auth.state", "{\"state\":\"pending\"}");
        assertNull(bridge.authenticated.getValue());

        app.page("composer.state", "{\"focused\":true,\"fullscreen\":true}");
        assertEquals(Boolean.TRUE, bridge.composerFocused.getValue());
        assertEquals(Boolean.TRUE, bridge.composerFullscreen.getValue());
    }

    @Test
    public void messagesFromElsewhereOrMalformedChangeNothing() throws Exception {
        app.launch();
        app.finishPage();
        WebBridge bridge = app.activity.webHost;
        // Each message below fails one check: another host, plain http, port 8443, a subframe,
        // version 2, an unknown type, or text that isn't JSON.
        String ready = "{\"version\":1,\"type\":\"app.ready\",\"payload\":{\"view\":\"chat\",\"announcementUnreadCount\":3}}";
        app.pageRaw(ready, "https://evil.example", true);
        app.pageRaw(ready, "http://app.example", true);
        app.pageRaw(ready, "https://app.example:8443", true);
        app.pageRaw(ready, "https://app.example", false);
        app.pageRaw(ready.replace("\"version\":1", "\"version\":2"), "https://app.example", true);
        app.pageRaw(ready.replace("app.ready", "app.exit"), "https://app.example", true);
        app.pageRaw("app.ready", "https://app.example", true);
        // None took effect: appReady stays FALSE, the view stays at its starting value, the unread
        // count stays 0, no message channel was kept and nothing was posted.
        assertEquals(Boolean.FALSE, bridge.appReady.getValue());
        assertEquals("announcements", bridge.selectedView.getValue());
        assertEquals(0, bridge.unreadCount.get());
        assertNull(bridge.messageChannel);
        assertTrue(SupportLibReflectionUtil.posted.isEmpty());
    }

    @Test
    public void appEventsGoByScriptUntilThePageHasSpokenThenByTheReplyProxy() throws Exception {
        app.launch();
        app.finishPage();
        WebBridge bridge = app.activity.webHost;
        // Before the page has sent anything, the app delivers the event by evaluating script that
        // calls the page's receive function only if it exists, passing the envelope as a quoted
        // JSON string.
        bridge.selectView("characters");
        String event = "{\"version\":1,\"type\":\"navigation.select\",\"payload\":{\"view\":\"characters\"}}";
        assertEquals("window.BanlingAndroidBridge&&window.BanlingAndroidBridge.receive(" + JSONObject.quote(event) + ");",
                shadowOf(app.webView()).getLastEvaluatedJavascript());
        assertTrue(SupportLibReflectionUtil.posted.isEmpty());

        // After app.ready the reply proxy is used instead; selecting an unknown view posts nothing
        // and keeps novel selected.
        app.page("app.ready", "{\"view\":\"chat\"}");
        app.page("navigation.state", "{\"view\":\"characters\"}");
        bridge.selectView("novel");
        bridge.selectView("nowhere");
        assertEquals("[{\"view\":\"characters\"}, {\"view\":\"novel\"}]", AppHarness.posted("navigation.select").toString());
        assertEquals("novel", bridge.selectedView.getValue());

        // A new page start drops back to script delivery: the post count stays at 2, and the
        // evaluated script carries chat.
        shadowOf(app.webView()).getWebViewClient().onPageStarted(app.webView(), "https://app.example/", null);
        bridge.selectView("chat");
        assertEquals(2, AppHarness.posted("navigation.select").size());
        assertTrue(shadowOf(app.webView()).getLastEvaluatedJavascript().contains("chat"));
    }
}
