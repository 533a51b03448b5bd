/*
 * Drives onBackPressed on one activity, steering WebView history through the shadow's canGoBack
 * flag and time through the main looper's clock, and counts goBack calls and toasts after each
 * press.
 */
package cn.dallanix.banling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Back closes the drawer, goes back in the page, and at the root exits on a second press within 2 s. */
@RunWith(RobolectricTestRunner.class)
public class BackTest {
    private final AppHarness app;

    public BackTest() throws Exception {
        app = new AppHarness();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Calls onBackPressed directly and idles the looper so posted work runs.
     */
    private void back() {
        app.activity.onBackPressed();
        AppHarness.idle();
    }

    @Test
    public void backClosesDrawerThenGoesBackThenExitsOnSecondPress() {
        MainActivity activity = app.launchReady();
        app.click("更多");
        assertNotNull(app.view("创作"));
        back();
        // Closing the drawer consumes the press: the WebView is not asked to go back.
        assertNull("drawer closed", app.view("创作"));
        assertEquals(0, shadowOf(app.webView()).getGoBackInvocations());

        shadowOf(app.webView()).setCanGoBack(true);
        back();
        assertEquals(1, shadowOf(app.webView()).getGoBackInvocations());
        assertEquals(0, ShadowToast.shownToastCount());

        // With no history, the first press only shows the toast and the activity keeps running.
        shadowOf(app.webView()).setCanGoBack(false);
        String exit = activity.getString(R.string.press_back_again_to_exit);
        back();
        assertEquals(exit, ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // 2.1 s later the window has lapsed, so this press shows the toast again, for 2 toasts in
        // all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        back();
        assertEquals("after 2 s the toast again", 2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        // 1.5 s after that toast is within 2 s, so this press finishes the activity; goBack was
        // still called only once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        back();
        assertTrue("second back within 2 s exits", activity.isFinishing());
        assertEquals(1, shadowOf(app.webView()).getGoBackInvocations());
    }
}
