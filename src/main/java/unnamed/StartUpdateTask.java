/*
 * Background update check. It fetches from the manager's release source, then posts the outcome to
 * the main handler so every state change happens on that thread. A paused manager ignores the
 * outcome. On success it stores the latest release and version and sets an available, up-to-date
 * or idle state; on failure the result depends on force.
 */
package unnamed;

public final class StartUpdateTask implements Runnable {
    public final AppUpdateManager manager;
    public final boolean force;
    public final boolean required;
    public final Release current;

    public StartUpdateTask(AppUpdateManager manager, boolean force, boolean required, Release current) {
        this.manager = manager;
        this.force = force;
        this.required = required;
        this.current = current;
    }

    public final void run() {
        UpdateResponse response = null;
        Throwable failure = null;
        try {
            response = manager.releaseSource.fetchUpdate(force);
        } catch (Throwable t) {
            failure = t;
        }
        // Copied into effectively final locals so the posted lambda can capture them.
        UpdateResponse result = response;
        Throwable error = failure;
        manager.mainHandler.post(() -> {
            if (manager.paused) {
                return;
            }
            if (error == null) {
                manager.latestRelease.setValue(result.release);
                manager.latestVersion.setValue(result.latestVersion);
                // A null release gives UpToDate when the check was forced and Idle otherwise.
                manager.setState(result.release != null ? new AvailableState(result.release)
                        : force ? UpToDateState.INSTANCE : IdleState.INSTANCE);
                return;
            }
            String message = error.getMessage();
            if (message == null) {
                // Fixed fallback text used when the error carries no message.
                message = "\u68c0\u67e5\u66f4\u65b0\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
            }
            // Forced checks report the failure and keep current only when required. Unforced
            // checks fall back to showing current as available, or Idle when no release is held.
            if (force) {
                manager.setState(new FailedState(required ? current : null, message));
            } else {
                manager.setState(current != null ? new AvailableState(current) : IdleState.INSTANCE);
            }
        });
    }
}
