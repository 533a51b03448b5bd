/*
 * Wraps a call to the manager's checkDownloadProgress so it can be scheduled as a Runnable.
 */
package unnamed;

public final class PollRunnable implements Runnable {
    public final AppUpdateManager manager;
    public final byte tag;

    public PollRunnable(AppUpdateManager manager, byte tag) {
        this.manager = manager;
        this.tag = tag;
    }

    public final void run() {
        manager.checkDownloadProgress();
    }
}
