/*
 * Drives an update offer of kind external_page through the updater and checks the two outcomes of
 * the update action. After the startup check settles on an available release, the action either
 * starts a VIEW intent for the offered page or ends in FailedState with nothing started. A new
 * harness is built for each test instance and stopped after each test, so every test gets its own
 * server offer and activity.
 */
package cn.dallanix.banling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AvailableState;
import unnamed.CheckingState;
import unnamed.FailedState;
import unnamed.OpeningPage;
import unnamed.UpdateState;

/** An external-page update opens its trusted update page in another app. */
@RunWith(RobolectricTestRunner.class)
public class ExternalPageUpdateTest {
    private final AppHarness app;

    public ExternalPageUpdateTest() throws Exception {
        app = new AppHarness();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Polls every 10 ms, idling the main looper between polls, until the updater leaves
     * CheckingState or 10 seconds pass. The check ends away from the test thread, so a single idle
     * is not enough. A state that is still checking after the deadline fails the assertion, and
     * the failure message prints that state.
     */
    private AvailableState settle() throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (app.activity.updater.currentState() instanceof CheckingState && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            AppHarness.idle();
        }
        UpdateState state = app.activity.updater.currentState();
        assertTrue(state.toString(), state instanceof AvailableState);
        return (AvailableState) state;
    }

    @Test
    public void theTrustedPageOpensInAnotherAppAndAnUntrustedOneFails() throws Exception {
        app.server.offer("external_page", 169, "1.0.4");
        app.launch();
        AvailableState available = settle();
        app.activity.updater.performUpdateAction();
        assertEquals(new OpeningPage(available.release), app.activity.updater.currentState());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://updates.example/android/", opened.getDataString());

        // The second offer raises the version to 170 so that checkNow sees a newer release, and
        // its redirectUrl names a different host than the page opened above.
        app.server.offer("external_page", 170, "1.0.5").put("redirectUrl", "https://elsewhere.example/android/");
        app.activity.updater.checkNow();
        available = settle();
        app.activity.updater.performUpdateAction();
        assertEquals(new FailedState(available.release, "\u66f4\u65b0\u9875\u9762\u5730\u5740\u4e0d\u53d7\u4fe1\u4efb"), app.activity.updater.currentState());
        // Null means the failed action started no activity; the first VIEW intent was already
        // taken off the queue by the earlier getNextStartedActivity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
