/*
 * Shared test host: it starts the update server, launches MainActivity through the package's
 * launch intent, and acts as the web page by delivering bridge messages to the last registered
 * listener and reading back what the app posted. Both go through static lists in
 * SupportLibReflectionUtil. Calls go launch first, then finishPage, then page; click, view and
 * texts search the live view tree.
 */
package cn.dallanix.banling;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.chromium.support_lib_glue.SupportLibReflectionUtil;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import updateserver.UpdateServer;

/** Plays the host for the tests: launches MainActivity as the launcher does, and plays the page and the WebView. */
final class AppHarness {
    final UpdateServer server;
    ActivityController<MainActivity> controller;
    MainActivity activity;

    AppHarness() throws Exception {
        // These lists are static, so clearing them keeps listeners and posts from an earlier test
        // out of this one.
        SupportLibReflectionUtil.listeners.clear();
        SupportLibReflectionUtil.posted.clear();
        server = UpdateServer.start();
    }

    /** Launches the manifest's LAUNCHER activity, as the home screen does. */
    MainActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("cn.dallanix.banling");
        // setup() drives the activity through create, start and resume before the looper is idled.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    /** Launches, lets the page finish loading and send app.ready, so the navigation shows. */
    MainActivity launchReady() {
        launch();
        finishPage();
        page("app.ready", "{\"view\":\"chat\"}");
        return activity;
    }

    void stop() {
        server.stop();
    }

    static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    WebView webView() {
        return activity.webHost.webView;
    }

    void finishPage() {
        WebView view = webView();
        // Replays the start and finish callbacks for the last URL the WebView loaded, as a real
        // load would, so the bridge sees a finished page.
        String url = shadowOf(view).getLastLoadedUrl();
        shadowOf(view).getWebViewClient().onPageStarted(view, url, null);
        shadowOf(view).getWebViewClient().onPageFinished(view, url);
        idle();
    }

    /** The page posts a bridge message from the app's origin in the main frame. */
    void page(String type, String payload) {
        // Wraps type and payload in a version 1 envelope; payload must already be JSON text.
        pageRaw("{\"version\":1,\"type\":\"" + type + "\",\"payload\":" + payload + "}", "https://app.example", true);
    }

    void pageRaw(String message, String origin, boolean mainFrame) {
        List<Object[]> listeners = SupportLibReflectionUtil.listeners;
        // Delivers to the newest listener, the one registered by the latest launch; with none
        // registered, get(-1) throws.
        SupportLibReflectionUtil.deliver(listeners.get(listeners.size() - 1), message, origin, mainFrame);
        idle();
    }

    /** The events the app posted to the page through the reply proxy, of the given type. */
    static List<JSONObject> posted(String type) throws Exception {
        // Keeps only the payloads of posted events whose type matches, in posting order.
        List<JSONObject> events = new ArrayList<>();
        for (String text : SupportLibReflectionUtil.posted) {
            JSONObject event = new JSONObject(text);
            if (type.equals(event.getString("type"))) {
                events.add(event.getJSONObject("payload"));
            }
        }
        return events;
    }

    View root() {
        return activity.getWindow().getDecorView();
    }

    /** The visible view showing exactly this text (a TextView) or with this content description, or null. */
    View view(String text) {
        return find(root(), text);
    }

    void click(String text) {
        View view = view(text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + "; on screen: " + texts());
        }
        view.performClick();
        idle();
    }

    List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(root(), texts);
        return texts;
    }

    /**
     * Invisible views and their whole subtrees are skipped.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A view matches either by its TextView text or by its content description.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                || text.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are searched last to first, so among overlapping matches the one drawn on
            // top wins.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Collects visible TextView texts depth first in child order; click uses them in its failure
     * message.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
