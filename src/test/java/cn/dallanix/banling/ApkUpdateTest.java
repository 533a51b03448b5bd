/*
 * Drives the in-app APK update under Robolectric: an AppHarness launches the app against a local
 * update server, and the shadowed DownloadManager lets each test set a download's status, progress
 * and file bytes by hand. The main looper is then advanced so the updater sees each change.
 * Assertions compare whole state objects and rely on their value equality.
 */
package cn.dallanix.banling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.os.Looper;
import android.provider.Settings;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDownloadManager;

import unnamed.AppUpdateManager;
import unnamed.AwaitingInstallPermissionState;
import unnamed.AvailableState;
import unnamed.CheckingState;
import unnamed.DownloadingState;
import unnamed.FailedState;
import unnamed.Installing;
import unnamed.ReadyToInstallState;
import unnamed.Release;
import unnamed.UpdateState;
import unnamed.VerifyingState;

/** The in-app APK update: download with progress, SHA-256 verification, install permission, install, restore. */
@RunWith(RobolectricTestRunner.class)
public class ApkUpdateTest {
    /**
     * A fresh harness per test instance, so each test gets its own server and freshly cleared
     * bridge lists.
     */
    private final AppHarness app;
    private final Application application = RuntimeEnvironment.getApplication();

    public ApkUpdateTest() throws Exception {
        app = new AppHarness();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Shadow that reports ERROR_INSUFFICIENT_SPACE as the reason of every queried download, so a
     * failed download maps to that reason's message.
     */
    @Implements(DownloadManager.class)
    public static class NoSpaceDownloads extends ShadowDownloadManager {
        @Implementation
        @Override
        protected Cursor query(DownloadManager.Query query) {
            return new CursorWrapper(super.query(query)) {
                @Override
                public int getInt(int column) {
                    return column == getColumnIndex(DownloadManager.COLUMN_REASON) ? DownloadManager.ERROR_INSUFFICIENT_SPACE : super.getInt(column);
                }
            };
        }
    }

    /**
     * Polls for up to 10 s while the state is CheckingState or VerifyingState, sleeping 10 ms so
     * other threads can progress and idling the looper each round; after the deadline it returns
     * whatever state is current.
     */
    private UpdateState settle() throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while ((app.activity.updater.currentState() instanceof CheckingState || app.activity.updater.currentState() instanceof VerifyingState)
                && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            AppHarness.idle();
        }
        return app.activity.updater.currentState();
    }

    private Release startDownload() throws Exception {
        // These 7 bytes are what the download serves; the first DownloadingState below expects a
        // total of 7.
        app.server.apk = "APK-169".getBytes();
        app.server.offer("in_app_apk", 169, "1.0.4");
        app.launch();
        UpdateState state = settle();
        // Passing the state's toString as the message names the unexpected state in a failure
        // report.
        assertTrue(state.toString(), state instanceof AvailableState);
        app.activity.updater.performUpdateAction();
        return ((AvailableState) state).release;
    }

    /**
     * Looks up the shadowed request by the id the updater's apkStore recorded for its current
     * download.
     */
    private DownloadManager.Request request() {
        DownloadManager downloads = (DownloadManager) application.getSystemService(Context.DOWNLOAD_SERVICE);
        return shadowOf(downloads).getRequest(app.activity.updater.apkStore.currentDownload().id);
    }

    /**
     * Writes the bytes to the request's destination, sets the final status and advances the looper
     * 700 ms so the updater reacts; it returns the file so callers can check whether it was
     * deleted.
     */
    private File finish(DownloadManager.Request request, byte[] bytes, int status) throws Exception {
        File file = new File(shadowOf(request).getDestination().getPath());
        Files.write(file.toPath(), bytes);
        shadowOf(request).setStatus(status);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        return file;
    }

    /**
     * Happy path: download progress, verification held open by a blocked executor, the permission
     * detour, and then the install intent.
     */
    @Test
    public void downloadsVerifiesAsksForThePermissionAndInstalls() throws Exception {
        Release release = startDownload();
        AppUpdateManager updater = app.activity.updater;
        assertEquals(new DownloadingState(release, 0, 7), updater.currentState());
        DownloadManager.Request request = request();
        shadowOf(request).setStatus(DownloadManager.STATUS_RUNNING);
        shadowOf(request).setBytesSoFar(3);
        shadowOf(request).setTotalSize(7);
        // A running status with 3 of 7 bytes becomes DownloadingState(release, 3, 7) once the
        // looper has advanced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(new DownloadingState(release, 3, 7), updater.currentState());

        // Occupies the updater's executor with a task waiting on the gate, so the verification
        // work cannot finish and VerifyingState stays observable, as the assertion after finish
        // shows.
        CountDownLatch gate = new CountDownLatch(1);
        updater.executor.execute(() -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        byte[] served;
        // Fetches the real bytes from the request's URI, so the written file matches the checksum
        // the release expects.
        try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
            served = in.readAllBytes();
        }
        finish(request, served, DownloadManager.STATUS_SUCCESSFUL);
        assertEquals(new VerifyingState(release), updater.currentState());
        // Releasing the gate lets verification run; settle then waits for ReadyToInstallState.
        gate.countDown();
        assertEquals(new ReadyToInstallState(release), settle());

        // Without the install permission, the action moves to AwaitingInstallPermissionState and
        // opens the unknown-sources settings screen for this package.
        shadowOf(application.getPackageManager()).setCanRequestPackageInstalls(false);
        updater.performUpdateAction();
        assertEquals(new AwaitingInstallPermissionState(release), updater.currentState());
        Intent settings = shadowOf(application).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        assertEquals("package:cn.dallanix.banling", settings.getDataString());

        shadowOf(application.getPackageManager()).setCanRequestPackageInstalls(true);
        // Pausing and resuming, as on return from settings with the permission now granted, moves
        // the updater to Installing and starts the installer.
        app.controller.pause().resume();
        AppHarness.idle();
        assertEquals(new Installing(release), updater.currentState());
        Intent install = shadowOf(application).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The installer receives a FileProvider content URI naming the downloaded file for version
        // code 169, with read permission granted on it.
        assertEquals("content://cn.dallanix.banling.fileprovider/updates/banling-169.apk", install.getDataString());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /**
     * Three failure kinds, each asserting its own message: a checksum mismatch, a failed download
     * whose reason the shadow reports as insufficient space, and offers refused before any
     * download starts.
     */
    @Test
    @Config(shadows = NoSpaceDownloads.class)
    public void tamperedFailedAndRejectedDownloadsFailWithTheirOwnText() throws Exception {
        Release release = startDownload();
        // Bytes that differ from APK-169 fail verification; the file is then deleted and the
        // current download cleared.
        File file = finish(request(), "APK-XXX".getBytes(), DownloadManager.STATUS_SUCCESSFUL);
        assertEquals(new FailedState(release, "\u5347\u7ea7\u5305\u6821\u9a8c\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u4e0b\u8f7d"), settle());
        assertFalse(file.exists());
        assertEquals(null, app.activity.updater.apkStore.currentDownload());

        // The retry enqueues a new download, which then ends with STATUS_FAILED.
        app.activity.updater.performUpdateAction();
        finish(request(), new byte[0], DownloadManager.STATUS_FAILED);
        assertEquals(new FailedState(release, "\u8bbe\u5907\u5b58\u50a8\u7a7a\u95f4\u4e0d\u8db3\uff0c\u65e0\u6cd5\u4e0b\u8f7d\u5347\u7ea7\u5305"),
                app.activity.updater.currentState());

        // An offer whose download address lies off the trusted origin is refused.
        app.server.offer("in_app_apk", 170, "1.0.5").getJSONObject("apk").put("url", "https://elsewhere.example/a.apk");
        assertEquals("\u5347\u7ea7\u5305\u5730\u5740\u4e0d\u53d7\u4fe1\u4efb", rejected());
        // An offer of 2000000001 bytes is refused as well.
        app.server.offer("in_app_apk", 171, "1.0.6").getJSONObject("apk").put("sizeBytes", 2000000001L);
        assertEquals("\u5347\u7ea7\u5305\u5927\u5c0f\u8d85\u8fc7\u5ba2\u6237\u7aef\u5b89\u5168\u9650\u5236", rejected());
    }

    /**
     * Runs a new check, expects an AvailableState, acts on it, asserts that nothing was enqueued,
     * and returns the FailedState's message.
     */
    private String rejected() throws Exception {
        app.activity.updater.checkNow();
        assertTrue(settle() instanceof AvailableState);
        app.activity.updater.performUpdateAction();
        assertEquals(null, app.activity.updater.apkStore.currentDownload());
        return ((FailedState) app.activity.updater.currentState()).message;
    }

    /**
     * A paused download survives an activity destroy: the relaunched updater restores 5 of 7 bytes
     * from the download record, and the server sees no second check.
     */
    @Test
    public void aPendingDownloadIsPickedUpAfterARestart() throws Exception {
        Release release = startDownload();
        DownloadManager.Request request = request();
        shadowOf(request).setStatus(DownloadManager.STATUS_PAUSED);
        shadowOf(request).setBytesSoFar(5);
        shadowOf(request).setTotalSize(7);
        // Pause, stop and destroy tear the activity down fully before launch builds a new one.
        app.controller.pause().stop().destroy();
        app.launch();
        assertEquals(new DownloadingState(release, 5, 7), app.activity.updater.currentState());
        assertEquals("no new check while an update is pending", 1, app.server.requests.size());
    }
}
