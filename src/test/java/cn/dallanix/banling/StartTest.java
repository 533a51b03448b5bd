/*
 * Launches the main activity through the harness and checks the start sequence. The first URL
 * carries client, app and bridge versions, the window extends into display cutouts, and navigation
 * stays hidden until the page finishes loading and sends app.ready. After that the four tabs
 * appear, native.ready is posted back exactly once, and the startup update check reaches the
 * server.
 */
package cn.dallanix.banling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.WindowManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.PageState;

/** The main screen opens from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final AppHarness app;

    public StartTest() throws Exception {
        app = new AppHarness();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void launcherOpensTheWebViewAndTheTabsAfterAppReady() throws Exception {
        app.launch();
        assertEquals("https://app.example/?client=android&appVersion=1.0.3&bridgeVersion=1", shadowOf(app.webView()).getLastLoadedUrl());
        assertTrue(app.activity.webHost.uiState.getValue() instanceof PageState);
        assertNull("navigation hidden until the page is ready", app.view("角色"));
        assertEquals("edge to edge", WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS,
                app.activity.getWindow().getAttributes().layoutInDisplayCutoutMode);

        app.finishPage();
        app.page("app.ready", "{\"view\":\"chat\"}");
        for (String tab : new String[]{"聊天", "角色", "广场", "更多"}) {
            assertNotNull(tab + " shown: " + app.texts(), app.view(tab));
        }
        assertEquals(1, AppHarness.posted("native.ready").size());
        // Only the first recorded request is checked; it must be the update endpoint, showing that
        // the check runs with no user action.
        assertTrue("a due update check ran: " + app.server.requests, app.server.requests.get(0).startsWith("GET /api/app-updates/android?"));
    }
}
