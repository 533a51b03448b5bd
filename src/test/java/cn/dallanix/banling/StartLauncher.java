/*
 * The main method runs the nested Screen test with JUnitCore, prints each failure's trace to
 * stderr, and exits with status 0 on success or 1 on failure. Screen finds the launcher activity
 * through the package manager rather than naming a class. It then plays a finished page load and
 * an app.ready message to every registered web message listener, and dumps the visible view tree
 * and a PNG of the decor view. The update server is stopped in finally even when a step throws.
 */
package cn.dallanix.banling;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.chromium.support_lib_glue.SupportLibReflectionUtil;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import updateserver.UpdateServer;

/**
 * The start: boots Robolectric (the Android host here), starts the update server replacement, launches the manifest's
 * LAUNCHER activity, plays the page finishing its load and sending app.ready, prints what is on the screen and writes target/start-screen.png.
 */
public final class StartLauncher {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Screen.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static final class Screen {
        @Test
        public void start() throws Exception {
            UpdateServer server = UpdateServer.start();
            try {
                // A plain Activity supplies the package manager and package name, and is used only
                // to look up the launch intent.
                Activity context = Robolectric.setupActivity(Activity.class);
                Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                // The component class is loaded by name and narrowed to Activity; asSubclass
                // throws ClassCastException if it is not one.
                Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, launch).setup().get();
                idle();
                WebView webView = find(activity.getWindow().getDecorView(), WebView.class);
                System.out.println("activity: " + activity.getClass().getName());
                String url = shadowOf(webView).getLastLoadedUrl();
                System.out.println("web view url: " + url);
                // The load is reported as started and then finished, so the web host sees a
                // complete load of the URL it asked for.
                shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
                shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
                for (Object[] listener : SupportLibReflectionUtil.listeners) {
                    SupportLibReflectionUtil.deliver(listener, "{\"version\":1,\"type\":\"app.ready\",\"payload\":{\"view\":\"chat\"}}", "https://app.example", true);
                }
                idle();
                System.out.println("page posted: " + SupportLibReflectionUtil.posted);
                print(activity.getWindow().getDecorView(), "");
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
                View root = activity.getWindow().getDecorView();
                // Width and height are clamped to at least 1, because createBitmap rejects a zero
                // size and a view that was never laid out has one.
                Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                File png = new File("target/start-screen.png");
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("screenshot: " + png.getAbsolutePath());
            } finally {
                server.stop();
            }
        }

        /**
         * Idles the main looper five times so that work queued by tasks run in an earlier pass
         * also runs.
         */
        private static void idle() {
            for (int i = 0; i < 5; i++) {
                shadowOf(Looper.getMainLooper()).idle();
            }
        }

        /**
         * Depth-first, pre-order search that returns the first view of the type, possibly the
         * given view itself, or null if none is found.
         */
        private static <T> T find(View view, Class<T> type) {
            if (type.isInstance(view)) {
                return type.cast(view);
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    T found = find(group.getChildAt(i), type);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        /**
         * Prints the visible subtree one line per view, indented two spaces per level; a view that
         * is not VISIBLE hides its whole subtree. Only TextViews, described, clickable or web
         * views get a line, but children of skipped views are still visited. A TextView with empty
         * text is still printed, because text then holds the quoted empty string.
         */
        private static void print(View view, String indent) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            CharSequence description = view.getContentDescription();
            if (!text.isEmpty() || description != null || view.hasOnClickListeners() || view instanceof WebView) {
                System.out.println(indent + view.getClass().getSimpleName() + text
                        + (description != null ? " [" + description + "]" : "") + (view.hasOnClickListeners() ? " (clickable)" : ""));
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i), indent + "  ");
                }
            }
        }
    }
}
