/*
 * Covers the payment round trip from payment.open. The app starts the payment URL in another app,
 * stores the WebView's current URL in paymentReturnUrl, and on the next resume posts
 * payment.returned with the order id and clears the field. After recreation from saved state, the
 * stored page is reloaded instead of being notified. A payment link followed directly, without
 * payment.open, also only reloads. Launch failures are reported with payment.launch_failed and
 * leave nothing pending.
 */
package cn.dallanix.banling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PageState;
import unnamed.WebBridge;

/** The payment round trip through another app. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
    /**
     * A custom-scheme URL meant for an external payment app, not an https page.
     */
    private static final String PAY = "alipays://platformapi/startapp?appId=1";
    private final AppHarness app;

    public PaymentTest() throws Exception {
        app = new AppHarness();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * The values are inserted into the JSON without escaping, so they must not contain quotes or
     * backslashes.
     */
    private void open(String url, String orderId) {
        app.page("payment.open", "{\"url\":\"" + url + "\",\"orderId\":\"" + orderId + "\"}");
    }

    @Test
    public void comingBackFromThePaymentAppTellsThePage() throws Exception {
        app.launchReady();
        open(PAY, "A1");
        Intent started = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(PAY, started.getDataString());
        assertEquals(app.webView().getUrl(), app.activity.webHost.paymentReturnUrl);
        app.controller.pause().resume();
        AppHarness.idle();
        assertEquals("[{\"orderId\":\"A1\"}]", AppHarness.posted("payment.returned").toString());
        assertNull(app.activity.webHost.paymentReturnUrl);
        // A second pause and resume must not post again, because the return URL was cleared on the
        // first resume.
        app.controller.pause().resume();
        assertEquals(1, AppHarness.posted("payment.returned").size());
    }

    @Test
    public void afterRecreationTheReturnPageIsReloaded() throws Exception {
        app.launchReady();
        app.webView().loadUrl("https://app.example/account/orders");
        open(PAY, "B2");
        app.controller.pause();
        Bundle saved = new Bundle();
        // The saved bundle carries the pending return into the new activity built below.
        app.controller.saveInstanceState(saved).stop().destroy();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("cn.dallanix.banling");
        MainActivity again = Robolectric.buildActivity(MainActivity.class, launch).setup(saved).get();
        AppHarness.idle();
        WebBridge bridge = again.webHost;
        // The recreated activity loads the stored orders page instead of posting payment.returned,
        // and it clears the pending return.
        assertEquals("https://app.example/account/orders", shadowOf(bridge.webView).getLastLoadedUrl());
        assertNull(bridge.paymentReturnUrl);
        assertTrue(AppHarness.posted("payment.returned").isEmpty());
    }

    @Test
    public void aPaymentLinkFollowedByThePageReloadsTheReturnPage() throws Exception {
        app.launchReady();
        assertTrue(shadowOf(app.webView()).getWebViewClient().shouldOverrideUrlLoading(app.webView(), LinksTest.request(PAY, true)));
        assertEquals(PAY, shadowOf(app.activity).getNextStartedActivity().getDataString());
        app.controller.pause().resume();
        AppHarness.idle();
        // Progress 0 with the slow flag off shows that the page started reloading after the
        // return.
        assertEquals(new PageState(0, false), app.activity.webHost.uiState.getValue());
        assertTrue(AppHarness.posted("payment.returned").isEmpty());
    }

    @Test
    public void aPaymentThatCannotStartIsReportedAsFailed() throws Exception {
        app.launchReady();
        // An https URL is not accepted as a payment target: nothing is started, yet launch_failed
        // is posted, which the count of 2 below includes.
        open("https://example.org/pay", "C3");
        assertNull(shadowOf(app.activity).getNextStartedActivity());
        // From here on, an intent nothing can resolve throws, so the alipays URL fails to start as
        // well.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        open(PAY, "C4");
        assertEquals(2, AppHarness.posted("payment.launch_failed").size());
        assertNull(app.activity.webHost.paymentReturnUrl);
        app.controller.pause().resume();
        assertTrue(AppHarness.posted("payment.returned").isEmpty());
    }
}
