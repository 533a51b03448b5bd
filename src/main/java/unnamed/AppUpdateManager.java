/*
 * Runs the app's self-update flow and publishes each step as an UpdateState in the observable
 * state field. It checks for a newer release, then either downloads the release APK through the
 * system DownloadManager or opens an external page. A finished download is handed to an
 * InstallTask and then to the installer. Checks and install tasks run on a single-thread executor,
 * while download polling is posted to the main looper through pollTask every 700 ms while the
 * download is in progress. The release being downloaded is stored as JSON under the
 * pending_release preference, so restorePendingState can resume polling after a restart or clear
 * leftovers.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import cn.dallanix.banling.MainActivity;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.io.CloseableKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppUpdateManager {
    public final MainActivity activity;
    public final SharedPreferences prefs;
    public final Handler mainHandler;
    public final ExecutorService executor;
    public final UpdateUrlPolicy trustPolicy;
    public final UpdateChecker releaseSource;
    public final ApkStore apkStore;
    public final SharedStore sharedStore;
    public final ApkInstaller installer;
    public final ExternalLauncher externalLauncher;
    /**
     * Holds the current UpdateState and starts as IdleState. In this class it is written only
     * through setState.
     */
    public final ObservableState state;
    /**
     * Fallback release for currentRelease when the current state carries none. Forced checks also
     * read its required flag.
     */
    public final ObservableState latestRelease;
    /**
     * Seeded from the cached check response in the constructor, before any new check runs.
     */
    public final ObservableState latestVersion;
    public final PollRunnable pollTask;
    /**
     * While true, checkForUpdate and checkDownloadProgress return without doing anything.
     */
    public boolean paused;
    /**
     * Id of the release whose finished download has already been handed to an InstallTask.
     * Repeated polls of the same successful download therefore start verification only once.
     * clearPending resets it.
     */
    public String verifiedReleaseId;

    public AppUpdateManager(MainActivity activity, ExternalLauncher externalLauncher) {
        this.activity = activity;
        this.externalLauncher = externalLauncher;
        Context appContext = activity.getApplicationContext();
        this.mainHandler = new Handler(Looper.getMainLooper());
        // A single-thread executor runs StartUpdateTask and InstallTask one after another, never
        // concurrently.
        this.executor = Executors.newSingleThreadExecutor();
        this.trustPolicy = new UpdateUrlPolicy();
        // The same trustPolicy instance is shared with performUpdateAction's URL checks.
        this.releaseSource = new UpdateChecker(Objects.requireNonNull(appContext), Objects.requireNonNull(appContext.getPackageName()), trustPolicy);
        this.apkStore = new ApkStore(appContext);
        this.sharedStore = new SharedStore(appContext);
        this.installer = new ApkInstaller(appContext, (byte) 0);
        this.prefs = appContext.getSharedPreferences("app_update_state", Context.MODE_PRIVATE);
        this.state = Flows.stateOf(IdleState.INSTANCE);
        this.latestRelease = Flows.stateOf(null);
        this.latestVersion = Flows.stateOf(null);
        // Created once so that removeCallbacks can cancel this exact instance before each repost.
        this.pollTask = new PollRunnable(this, (byte) 3);
        UpdateResponse cached = releaseSource.readCachedResponse();
        if (cached != null) {
            // A cached response restores the latest version info before any new check runs.
            latestVersion.setValue(cached.latestVersion);
        }
        // Must run last, because it may call checkDownloadProgress, which uses prefs, apkStore,
        // mainHandler, pollTask and state, all assigned above.
        restorePendingState();
    }

    /**
     * Takes the release from whichever state type carries one. Idle, Checking and UpToDate return
     * latestRelease instead.
     */
    public final Release currentRelease() {
        UpdateState current = currentState();
        if (current instanceof AvailableState) {
            return ((AvailableState) current).release;
        }
        if (current instanceof DownloadingState) {
            return ((DownloadingState) current).release;
        }
        if (current instanceof VerifyingState) {
            return ((VerifyingState) current).release;
        }
        if (current instanceof ReadyToInstallState) {
            return ((ReadyToInstallState) current).release;
        }
        if (current instanceof AwaitingInstallPermissionState) {
            return ((AwaitingInstallPermissionState) current).release;
        }
        if (current instanceof Installing) {
            return ((Installing) current).release;
        }
        if (current instanceof OpeningPage) {
            return ((OpeningPage) current).release;
        }
        if (current instanceof FailedState) {
            return ((FailedState) current).release;
        }
        // Idle, Checking and UpToDate fall back to latestRelease. Any other state without a
        // release throws.
        if (!Objects.equals(current, IdleState.INSTANCE) && !Objects.equals(current, CheckingState.INSTANCE) && !Objects.equals(current, UpToDateState.INSTANCE)) {
            ColorTransferConverter.fail();
            return null;
        }
        return (Release) latestRelease.getValue();
    }

    /**
     * Ignores the call while paused or while a check is already running, so repeated calls never
     * queue a second StartUpdateTask.
     */
    public final void checkForUpdate(boolean force) {
        if (!paused && !(currentState() instanceof CheckingState)) {
            // Captured before the switch to Checking, because afterwards currentRelease would
            // return latestRelease instead of the release in the prior state.
            Release current = currentRelease();
            boolean required;
            if (force) {
                // Prefers the in-memory latest release. When that is null, it falls back to the
                // cached response, for example to a cached release with required set to true.
                Release release = (Release) latestRelease.getValue();
                if (release != null) {
                    required = release.required;
                } else {
                    UpdateResponse cached = releaseSource.readCachedResponse();
                    required = (cached != null && (release = cached.release) != null && release.required);
                }
            } else {
                // The required flag is only computed when force is set.
                required = false;
            }
            // Set on the calling thread before the task is queued, so the guard above rejects
            // further calls at once.
            setState(CheckingState.INSTANCE);
            executor.execute(new StartUpdateTask(this, force, required, current));
        }
    }

    public final void checkNow() {
        checkForUpdate(true);
    }

    /**
     * Retries installDownloadedApk for whatever release currentRelease yields, and does nothing
     * when it yields null.
     */
    public final void continueInstallation() {
        Release release = currentRelease();
        if (release != null) {
            installDownloadedApk(release);
        }
    }

    /**
     * Does nothing while a download record or a pending release exists, so an unfinished update is
     * never interrupted by a new check.
     */
    public final void autoCheckForUpdate() {
        if (apkStore.currentDownload() != null || loadPendingRelease() != null) {
            return;
        }
        UpdateResponse cached = releaseSource.readCachedResponse();
        // Without a cached required release, a check runs only when UpdateChecker.isCheckDue
        // allows it, and it runs unforced. A cached required release forces a check regardless of
        // the schedule.
        if (cached == null || cached.release == null || !cached.release.required) {
            if (UpdateChecker.isCheckDue(releaseSource)) {
                checkForUpdate(false);
            }
            return;
        }
        checkForUpdate(true);
    }

    /**
     * Stops polling, clears the download record (asking for file deletion when deleteFile is set)
     * and drops the pending release. Resetting verifiedReleaseId means a later download with the
     * same id is verified again.
     */
    public final void clearPending(boolean deleteFile) {
        mainHandler.removeCallbacks(pollTask);
        apkStore.clear(deleteFile);
        prefs.edit().remove("pending_release").apply();
        verifiedReleaseId = null;
    }

    public final UpdateState currentState() {
        return (UpdateState) state.getValue();
    }

    /**
     * Installs only when the stored download belongs to the same release id as the persisted
     * pending release and its file still exists. Every other case ends in FailedState with a fixed
     * message.
     */
    public final void installDownloadedApk(Release release) {
        DownloadRecord rec = apkStore.currentDownload();
        if (rec != null) {
            File file = rec.file;
            Release pending = loadPendingRelease();
            // With no pending release this compares null to release.id, which matches only if
            // release.id is also null.
            if (Objects.equals((pending != null ? pending.id : null), release.id) && file.isFile()) {
                boolean needPermission;
                // canRequestPackageInstalls exists from API 26. Older versions have no per-app
                // install permission, so installation proceeds directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    needPermission = !installer.context.getPackageManager().canRequestPackageInstalls();
                } else {
                    needPermission = false;
                }
                // Stays Unit unless the step below throws, in which case it becomes a
                // ResultFailure that Results.exceptionOf inspects.
                Object installOutcome = Unit.INSTANCE;
                if (needPermission) {
                    // The waiting state is set before the settings screen opens. If opening the
                    // screen throws, the state becomes FailedState with a fixed message.
                    setState(new AwaitingInstallPermissionState(release));
                    try {
                        activity.startActivity(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + installer.context.getPackageName())));
                    } catch (Throwable thrown) {
                        installOutcome = new ResultFailure(thrown);
                    }
                    if (Results.exceptionOf(installOutcome) != null) {
                        setState(new FailedState(release, "\u65e0\u6cd5\u6253\u5f00\u5b89\u88c5\u672a\u77e5\u5e94\u7528\u8bbe\u7f6e"));
                    }
                } else {
                    try {
                        installer.install(file);
                        // Installing is set only after installer.install returns normally. A throw
                        // skips it and leads to FailedState with the exception message, or a fixed
                        // text when that message is null.
                        setState(new Installing(release));
                    } catch (Throwable thrown) {
                        installOutcome = new ResultFailure(thrown);
                    }
                    Throwable err = Results.exceptionOf(installOutcome);
                    if (err != null) {
                        String msg = err.getMessage();
                        if (msg == null) {
                            msg = "\u65e0\u6cd5\u6253\u5f00\u7cfb\u7edf\u5b89\u88c5\u5668";
                        }
                        setState(new FailedState(release, msg));
                    }
                }
                return;
            }
        }
        setState(new FailedState(release, "\u5df2\u9a8c\u8bc1\u7684\u5347\u7ea7\u5305\u4e0d\u53ef\u7528\uff0c\u8bf7\u91cd\u65b0\u4e0b\u8f7d"));
    }

    /**
     * Reads the DownloadManager row for the stored download id and reduces it to one of four
     * outcomes: lost, progress, downloaded file or error. It then updates the state, reschedules
     * polling or starts verification.
     */
    public final void checkDownloadProgress() {
        try {
            if (paused) {
                return;
            }
            Release pending = loadPendingRelease();
            if (pending == null) {
                return;
            }
            String releaseId = pending.id;
            DownloadRecord rec = apkStore.currentDownload();
            // Defaults to lost, so a missing download record or an empty cursor (the row no longer
            // exists) is both treated as a lost download.
            Object status = DownloadLost.INSTANCE;
            if (rec != null) {
                File file = rec.file;
                Cursor cursor = apkStore.downloadManager.query(new DownloadManager.Query().setFilterById(new long[]{rec.id}));
                try {
                    if (cursor.moveToFirst()) {
                        int downloadStatus = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                        long soFar = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        long total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                        // Pending, running and paused are all reported as progress.
                        if (downloadStatus == DownloadManager.STATUS_PENDING || downloadStatus == DownloadManager.STATUS_RUNNING
                                || downloadStatus == DownloadManager.STATUS_PAUSED) {
                            // Negative counters are clamped to 0. For example, soFar -1 and total
                            // -1 (size not yet known) become DownloadProgress(0, 0).
                            long safeSoFar = soFar < 0 ? 0 : soFar;
                            status = total < 0 ? new DownloadProgress(safeSoFar, 0) : new DownloadProgress(safeSoFar, total);
                        } else if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL) {
                            // A successful status still fails when the file is missing or has zero
                            // length.
                            if (!file.isFile() || file.length() <= 0) {
                                status = new DownloadError("\u5347\u7ea7\u5305\u4e0b\u8f7d\u6587\u4ef6\u4e0d\u53ef\u7528");
                            } else {
                                status = new DownloadedFile(file);
                            }
                        } else if (downloadStatus == DownloadManager.STATUS_FAILED) {
                            String reasonText;
                            // Maps the DownloadManager failure reason to a fixed message. The
                            // three HTTP-related reasons share one message, and unlisted reasons
                            // get the default text.
                            switch (cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON))) {
                                case DownloadManager.ERROR_UNHANDLED_HTTP_CODE:
                                case DownloadManager.ERROR_HTTP_DATA_ERROR:
                                case DownloadManager.ERROR_TOO_MANY_REDIRECTS:
                                    reasonText = "\u4e0b\u8f7d\u670d\u52a1\u5668\u8fd4\u56de\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
                                    break;
                                case DownloadManager.ERROR_INSUFFICIENT_SPACE:
                                    reasonText = "\u8bbe\u5907\u5b58\u50a8\u7a7a\u95f4\u4e0d\u8db3\uff0c\u65e0\u6cd5\u4e0b\u8f7d\u5347\u7ea7\u5305";
                                    break;
                                case DownloadManager.ERROR_DEVICE_NOT_FOUND:
                                    reasonText = "\u8bbe\u5907\u5b58\u50a8\u4e0d\u53ef\u7528\uff0c\u65e0\u6cd5\u4e0b\u8f7d\u5347\u7ea7\u5305";
                                    break;
                                case DownloadManager.ERROR_CANNOT_RESUME:
                                    reasonText = "\u5347\u7ea7\u5305\u4e0b\u8f7d\u5df2\u4e2d\u65ad\uff0c\u8bf7\u91cd\u65b0\u4e0b\u8f7d";
                                    break;
                                case DownloadManager.ERROR_FILE_ALREADY_EXISTS:
                                    reasonText = "\u5347\u7ea7\u5305\u6587\u4ef6\u51b2\u7a81\uff0c\u8bf7\u91cd\u65b0\u4e0b\u8f7d";
                                    break;
                                default:
                                    reasonText = "\u5347\u7ea7\u5305\u4e0b\u8f7d\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
                                    break;
                            }
                            status = new DownloadError(reasonText);
                        } else {
                            // Any status outside the five known DownloadManager values is reported
                            // as an error.
                            status = new DownloadError("\u5347\u7ea7\u5305\u4e0b\u8f7d\u72b6\u6001\u5f02\u5e38");
                        }
                    }
                } catch (Throwable thrown) {
                    // On an exception, the cursor is closed through closeFinally and the same
                    // throwable is rethrown. The normal path closes it below.
                    try {
                        throw thrown;
                    } finally {
                        CloseableKt.closeFinally(cursor, thrown);
                    }
                }
                cursor.close();
            }
            if (status.equals(DownloadLost.INSTANCE)) {
                // Passes false, so apkStore.clear is not asked to delete the file, unlike the
                // error branch below.
                clearPending(false);
                setState(new FailedState(pending, "\u5347\u7ea7\u5305\u4e0b\u8f7d\u4efb\u52a1\u5df2\u4e22\u5931\uff0c\u8bf7\u91cd\u65b0\u4e0b\u8f7d"));
                return;
            }
            if (status instanceof DownloadProgress) {
                setState(new DownloadingState(pending, ((DownloadProgress) status).soFar, ((DownloadProgress) status).total));
                // Removing before posting keeps at most one poll queued, even if a poll was
                // already scheduled.
                mainHandler.removeCallbacks(pollTask);
                mainHandler.postDelayed(pollTask, 700);
                return;
            }
            if (status instanceof DownloadedFile) {
                File downloaded = ((DownloadedFile) status).file;
                // Example: the first poll that sees release r1 finished sets verifiedReleaseId to
                // r1 and starts an InstallTask, and later polls for r1 do nothing. This branch
                // posts no new poll, so polling stops here.
                if (!Objects.equals(verifiedReleaseId, releaseId)) {
                    verifiedReleaseId = releaseId;
                    setState(new VerifyingState(pending));
                    executor.execute(new InstallTask(this, downloaded, pending, (byte) 0));
                }
            } else {
                if (status instanceof DownloadError) {
                    // Passes true, so apkStore.clear is asked to delete the failed download along
                    // with the record.
                    clearPending(true);
                    setState(new FailedState(pending, ((DownloadError) status).message));
                    return;
                }
                ColorTransferConverter.fail();
            }
        } catch (Throwable t) {
            // Rethrows checked exceptions unchanged, without wrapping them or declaring them on
            // this method.
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns null when no pending release is stored, or when the stored JSON fails to parse,
     * because any parse exception is caught and discarded.
     */
    public final Release loadPendingRelease() {
        String json = prefs.getString("pending_release", null);
        if (json == null) {
            return null;
        }
        Object outcome;
        try {
            outcome = UpdateResponseParser.parseRelease(new JSONObject(json));
        } catch (Throwable thrown) {
            outcome = new ResultFailure(thrown);
        }
        return (Release) (outcome instanceof ResultFailure ? null : outcome);
    }

    /**
     * Resumes polling only when both a pending release and a download record exist and delivery is
     * IN_APP_APK. A half-present or page-based leftover is cleared with file deletion, and nothing
     * happens when both are absent.
     */
    public final void restorePendingState() {
        Release pending = loadPendingRelease();
        DownloadRecord current = apkStore.currentDownload();
        if (pending == null && current == null) return;
        if (pending != null && current != null && pending.deliveryMode == DeliveryMode.IN_APP_APK) {
            checkDownloadProgress();
        } else {
            clearPending(true);
        }
    }

    /**
     * The release is serialized into prefs, and loadPendingRelease reads it back with
     * UpdateResponseParser.parseRelease.
     */
    public final void savePendingRelease(Release release) throws JSONException {
        SharedPreferences.Editor editor = prefs.edit();
        JSONObject releaseJson = new JSONObject();
        releaseJson.put("id", release.id);
        releaseJson.put("versionCode", release.versionCode);
        releaseJson.put("versionName", release.versionName);
        releaseJson.put("title", release.title);
        releaseJson.put("releaseNotes", release.releaseNotes);
        releaseJson.put("required", release.required);
        String deliveryStr;
        // The enum is written as lowercase snake_case strings. Any other value stops before
        // anything is written to prefs.
        switch (release.deliveryMode) {
            case IN_APP_APK:
                deliveryStr = "in_app_apk";
                break;
            case EXTERNAL_PAGE:
                deliveryStr = "external_page";
                break;
            default:
                ColorTransferConverter.fail();
                return;
        }
        releaseJson.put("deliveryMode", deliveryStr);
        releaseJson.put("mandatoryAfter", release.mandatoryAfter);
        ReleaseAsset apkInfo = release.apkAsset;
        // The nested apk object is written only when the release has an asset.
        if (apkInfo != null) {
            JSONObject apkJson = new JSONObject();
            apkJson.put("url", apkInfo.url);
            apkJson.put("fileName", apkInfo.fileName);
            apkJson.put("sizeBytes", apkInfo.sizeBytes);
            apkJson.put("sha256", apkInfo.sha256);
            releaseJson.put("apk", apkJson);
        }
        releaseJson.put("redirectUrl", release.redirectUrl);
        // apply updates the in-memory preferences immediately and writes to disk later, so a
        // following loadPendingRelease already sees the new value.
        editor.putString("pending_release", releaseJson.toString()).apply();
    }

    public final void setState(UpdateState newState) {
        state.setValue(newState);
    }

    /**
     * Acts on the release from currentRelease according to its delivery mode, and does nothing
     * when there is no release.
     */
    public final void performUpdateAction() {
        Release release = currentRelease();
        if (release == null) {
            return;
        }
        switch (release.deliveryMode) {
            case IN_APP_APK: {
                ReleaseAsset apkInfo = release.apkAsset;
                // The asset must exist, its URL must pass trustPolicy.isTrusted, and its size must
                // not exceed 2,000,000,000 bytes. For example, 2,000,000,001 fails while exactly
                // 2,000,000,000 passes.
                if (apkInfo == null || !trustPolicy.isTrusted(apkInfo.url)) {
                    setState(new FailedState(release, "\u5347\u7ea7\u5305\u5730\u5740\u4e0d\u53d7\u4fe1\u4efb"));
                    return;
                }
                if (apkInfo.sizeBytes > 2000000000L) {
                    setState(new FailedState(release, "\u5347\u7ea7\u5305\u5927\u5c0f\u8d85\u8fc7\u5ba2\u6237\u7aef\u5b89\u5168\u9650\u5236"));
                    return;
                }
                UpdateState currentState = currentState();
                // A download or verification already in progress makes the call a no-op, so a
                // second download is never started.
                if (currentState instanceof DownloadingState || currentState instanceof VerifyingState) {
                    return;
                }
                // States past the download step go straight to installing the already-downloaded
                // file.
                if (currentState instanceof ReadyToInstallState || currentState instanceof AwaitingInstallPermissionState || currentState instanceof Installing) {
                    installDownloadedApk(release);
                    return;
                }
                Release pending = loadPendingRelease();
                // An existing download for this same release id is resumed by polling rather than
                // restarted.
                if (Objects.equals((pending != null ? pending.id : null), release.id) && apkStore.currentDownload() != null) {
                    checkDownloadProgress();
                    return;
                }
                try {
                    // The download starts before the pending release is saved, so a start that
                    // throws leaves no pending_release behind and sets FailedState.
                    apkStore.start(release);
                    savePendingRelease(release);
                    // The first progress report uses the advertised sizeBytes as the total, until
                    // a poll reads the real value.
                    setState(new DownloadingState(release, 0L, apkInfo.sizeBytes));
                    mainHandler.removeCallbacks(pollTask);
                    mainHandler.postDelayed(pollTask, 700);
                    return;
                } catch (Exception e) {
                    String msg = e.getMessage();
                    if (msg == null) {
                        msg = "\u65e0\u6cd5\u5f00\u59cb\u4e0b\u8f7d\u5347\u7ea7\u5305";
                    }
                    setState(new FailedState(release, msg));
                    return;
                }
            }
            case EXTERNAL_PAGE: {
                String redirectUrl = release.redirectUrl;
                // The redirect URL is checked first. OpeningPage is then set before the launcher
                // runs; a false result switches the state to FailedState, while a true result
                // leaves it at OpeningPage.
                if (!trustPolicy.isTrusted(redirectUrl)) {
                    setState(new FailedState(release, "\u66f4\u65b0\u9875\u9762\u5730\u5740\u4e0d\u53d7\u4fe1\u4efb"));
                    return;
                }
                setState(new OpeningPage(release));
                if (!((Boolean) externalLauncher.invoke(Uri.parse(redirectUrl)))) {
                    setState(new FailedState(release, "\u8bbe\u5907\u4e0a\u6ca1\u6709\u53ef\u6253\u5f00\u66f4\u65b0\u9875\u9762\u7684\u5e94\u7528"));
                    return;
                }
                return;
            }
            default:
                ColorTransferConverter.fail();
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates as is, and the
        // compiler treats the call site as unchecked.
        throw (T) thrown;
    }
}
