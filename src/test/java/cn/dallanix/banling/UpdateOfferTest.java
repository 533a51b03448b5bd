/*
 * Drives the in-app update flow through an app harness and a fake update server. Each test sets
 * the server's offer and launches, then uses settle to wait out background checks and
 * verification, clicks visible texts, and asserts what is shown and which updater state holds.
 * updateDownload stands in for the system download by rewriting the shadow DownloadManager request
 * and the downloaded file. The first test runs an optional release from dismissal through a failed
 * and then a passing verification. The second runs a check that finds nothing, a failed check, and
 * a required release.
 */
package cn.dallanix.banling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

import unnamed.AppUpdateManager;
import unnamed.AvailableState;
import unnamed.CheckingState;
import unnamed.DownloadRecord;
import unnamed.DownloadingState;
import unnamed.VerifyingState;

/** An optional release offers the update dialog, a required one the update page; the drawer footer follows the update state. */
@RunWith(RobolectricTestRunner.class)
public class UpdateOfferTest {
    /**
     * Built in the constructor, so each test method gets its own harness, because JUnit creates a
     * fresh instance per test; tearDown stops it.
     */
    private final AppHarness app;

    public UpdateOfferTest() throws Exception {
        app = new AppHarness();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Polls every 20 ms, at most 500 times (about 10 s), while the updater is still checking or
     * verifying, and idles the harness each round so posted results land. One more idle runs after
     * the state leaves those two or the limit is hit.
     */
    private void settle() throws Exception {
        AppUpdateManager updater = app.activity.updater;
        for (int i = 0; i < 500 && (updater.currentState() instanceof CheckingState || updater.currentState() instanceof VerifyingState); i++) {
            Thread.sleep(20);
            AppHarness.idle();
        }
        AppHarness.idle();
    }

    private void updateDownload(int status, long soFar, byte[] file) throws Exception {
        AppUpdateManager updater = app.activity.updater;
        DownloadRecord record = updater.apkStore.currentDownload();
        // The shadow DownloadManager keeps the request under the record's id, and the test
        // rewrites its status and counts in place of a real download. Total size is the server's
        // apk length, so 500 bytes of a 1000-byte apk reads as 50%.
        ShadowDownloadManager.ShadowRequest request = Shadow.extract(shadowOf(updater.apkStore.downloadManager).getRequest(record.id));
        request.setStatus(status);
        request.setBytesSoFar(soFar);
        request.setTotalSize(app.server.apk.length);
        // A null file leaves the downloaded file untouched, as for a download still running.
        if (file != null) {
            Files.write(record.file.toPath(), file);
        }
        // Advances the main looper's clock by 700 ms so main-thread work delayed within that span
        // runs, then settles any verification it started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        settle();
    }

    /**
     * Depth-first search for the first visible ProgressBar. A hidden view hides its whole subtree,
     * so a bar inside an invisible parent gives null.
     */
    private ProgressBar bar(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof ProgressBar) {
            return (ProgressBar) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ProgressBar found = bar(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void shows(String... texts) {
        for (String text : texts) {
            // The failure message lists every text on screen, to show what was there instead.
            assertNotNull(text + " shown: " + app.texts(), app.view(text));
        }
    }

    @Test
    public void optionalReleaseOffersTheDialogAndTheFooterFollowsTheDownload() throws Exception {
        app.server.apk = new byte[1000];
        app.server.offer("in_app_apk", 169, "1.0.4").put("releaseNotes", "修复若干问题");
        app.launchReady();
        settle();
        shows("Banling 1.0.4", "修复若干问题", "立即更新", "稍后");
        // Dismissing the dialog keeps the release available, so the checkNow below can offer it
        // again.
        app.click("稍后");
        assertNull(app.view("立即更新"));
        assertTrue(app.activity.updater.currentState() instanceof AvailableState);

        app.activity.updater.checkNow();
        settle();
        app.click("立即更新");
        assertNull(app.view("稍后"));
        assertTrue(app.activity.updater.currentState() instanceof DownloadingState);
        app.click("更多");
        shows("正在下载升级包 0%");
        // The bar's value is in bytes, not percent: 0 here, and 500 after 500 of 1000 bytes.
        assertEquals(0, bar(app.root()).getProgress());
        updateDownload(DownloadManager.STATUS_RUNNING, 500, null);
        shows("正在下载升级包 50%");
        assertEquals(500, bar(app.root()).getProgress());

        // A 999-byte file against the 1000-byte apk fails verification, and the progress bar goes
        // away.
        updateDownload(DownloadManager.STATUS_SUCCESSFUL, 1000, new byte[999]);
        shows("升级包校验失败，请重新下载", "重试");
        assertNull(bar(app.root()));
        app.click("重试");
        shows("正在下载升级包 0%");
        // The exact server bytes pass verification.
        updateDownload(DownloadManager.STATUS_SUCCESSFUL, 1000, app.server.apk);
        shows("升级包已校验，可以安装", "继续安装");
    }

    @Test
    public void checkActionsAndRequiredReleaseShowTheUpdatePage() throws Exception {
        app.launchReady();
        settle();
        app.click("更多");
        app.click("检查更新");
        settle();
        shows("当前已是最新版本", "检查更新");
        // A 500 reply makes the check fail, and the retry action clicked below is shown for that
        // failure.
        app.server.status = 500;
        app.click("检查更新");
        settle();
        app.server.status = 200;
        app.server.apk = new byte[1000];
        // The required flag sends the release to the update page instead of the dialog.
        app.server.offer("in_app_apk", 170, "1.0.5").put("required", true).put("releaseNotes", "必须更新");
        app.click("重新检查");
        settle();
        shows("Banling 1.0.5", "1.0.5", "必须更新", "发现新版本", "下载更新");
        assertNull("no dialog for a required release", app.view("稍后"));
        app.activity.onBackPressed();
        assertTrue("back on the required page leaves the app", app.activity.isFinishing());
    }
}
