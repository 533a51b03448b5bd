/*
 * Tests the updater against the harness's update server: which state a check settles in, when a
 * request is actually sent, and which message a rejected response produces. settle polls until
 * CheckingState ends, checkNow forces a check, and server fields such as apk, status,
 * currentVersionCode and the offered manifest are changed between checks. The server's request
 * count shows whether a check was answered from cache.
 */
package cn.dallanix.banling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AvailableState;
import unnamed.CheckingState;
import unnamed.FailedState;
import unnamed.IdleState;
import unnamed.UpToDateState;
import unnamed.UpdateState;

/** The update check at start and on demand, its ETag cache and the manifest's validation. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private final AppHarness app;

    public UpdateCheckTest() throws Exception {
        app = new AppHarness();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Polls like the helper in ExternalPageUpdateTest, but returns whatever state it reaches,
     * including one that is still checking after 10 seconds.
     */
    private UpdateState settle() throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (app.activity.updater.currentState() instanceof CheckingState && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            AppHarness.idle();
        }
        return app.activity.updater.currentState();
    }

    private UpdateState checkNow() throws Exception {
        app.activity.updater.checkNow();
        return settle();
    }

    @Test
    public void newerReleaseIsAvailableAndTheFooterShowsTheLatestVersion() throws Exception {
        app.server.apk = "APK-169".getBytes();
        app.server.offer("in_app_apk", 169, "1.0.4");
        app.launchReady();
        UpdateState state = settle();
        assertTrue(state.toString(), state instanceof AvailableState);
        // 169 is above the running build, 168, which the drawer in NavigationTest shows, so the
        // offer counts as newer.
        assertEquals(169, ((AvailableState) state).release.versionCode);
        assertEquals("https://updates.example/downloads/banling-169.apk", ((AvailableState) state).release.apkAsset.url);
        app.click("稍后");
        app.click("更多");
        assertNotNull(app.texts().toString(), app.view("最新版本：1.0.4（169）"));
    }

    @Test
    public void cachedWithinTheWindowAndAForcedCheckRevalidatesWithTheETag() throws Exception {
        app.launchReady();
        // With nothing offered, the start check ends in IdleState rather than UpToDateState; only
        // the forced check below reports up to date.
        assertEquals(IdleState.INSTANCE, settle());
        assertEquals(1, app.server.requests.size());
        // A resume right after the start check falls inside the cache window, so no second request
        // is sent.
        app.controller.pause().resume();
        AppHarness.idle();
        assertEquals(IdleState.INSTANCE, settle());
        assertEquals("no request within the window", 1, app.server.requests.size());
        assertEquals(UpToDateState.INSTANCE, checkNow());
        assertEquals(2, app.server.requests.size());
        // The forced check sends the ETag from the earlier response back in an If-None-Match
        // header.
        assertTrue(app.server.requests.get(1), app.server.requests.get(1).contains("If-None-Match: \""));
        app.click("更多");
        assertNotNull(app.texts().toString(), app.view("当前已是最新版本"));
    }

    @Test
    public void rejectedResponsesFailWithTheirOwnMessage() throws Exception {
        // Setting the server's currentVersionCode to 169, away from the 168 restored below, makes
        // the forced check fail, while the start check still ends in IdleState.
        app.server.currentVersionCode = 169;
        app.launch();
        assertEquals(IdleState.INSTANCE, settle());
        assertEquals(new FailedState(null, "\u5347\u7ea7\u670d\u52a1\u8fd4\u56de\u7684\u7248\u672c\u4e0d\u5339\u914d"), checkNow());
        app.server.currentVersionCode = 168;
        app.server.status = 500;
        assertEquals(new FailedState(null, "\u5347\u7ea7\u670d\u52a1\u6682\u65f6\u4e0d\u53ef\u7528\uff08HTTP 500\uff09"), checkNow());
        app.server.status = 200;
        // A blank title, and then an sha256 of ABC in the apk object, each fail validation with a
        // message of their own.
        app.server.offer("in_app_apk", 169, "1.0.4").put("title", " ");
        assertEquals(new FailedState(null, "升级版本信息无效"), checkNow());
        app.server.offer("in_app_apk", 169, "1.0.4").getJSONObject("apk").put("sha256", "ABC");
        assertEquals(new FailedState(null, "APK 制品信息无效"), checkNow());
        // Five requests: the start check plus the four forced checks, none of them answered from
        // cache.
        assertEquals(5, app.server.requests.size());
    }

    @Test
    public void aFailedCheckDoesNotHoldOnToAKnownOptionalRelease() throws Exception {
        app.server.apk = "APK-169".getBytes();
        app.server.offer("in_app_apk", 169, "1.0.4");
        app.launchReady();
        UpdateState state = settle();
        assertTrue(state.toString(), state instanceof AvailableState);
        app.server.status = 500;
        // The failed state holds a null release, so the release that was available before is
        // dropped.
        assertEquals(new FailedState(null, "\u5347\u7ea7\u670d\u52a1\u6682\u65f6\u4e0d\u53ef\u7528\uff08HTTP 500\uff09"), checkNow());
    }
}
