// Stand-in for Compose Snapshot (compile-only).
package unnamed;

import kotlin.jvm.functions.Function1;

public class SnapshotState {
    public boolean disposed;

    public SnapshotState(long id, SnapshotIds invalid) {
    }

    public boolean readOnly() {
        return false;
    }

    public SnapshotIds invalid() {
        return null;
    }

    public Function1 readObserver() {
        return null;
    }

    public void dispose() {
    }

    public SnapshotState makeCurrent() {
        return null;
    }

    public long snapshotId() {
        return 0L;
    }

    public Function1 writeObserver() {
        return null;
    }

    public void nestedActivated() {
    }

    public void nestedDeactivated() {
    }

    public void notifyObjectsInitialized() {
    }

    public void recordModified(TrackedObject obj) {
    }

    /**
     * Gives null, where Compose returns a new nested read-only snapshot.
     */
    public SnapshotState takeNestedSnapshot(Function1 readObserver) {
        return null;
    }
}
