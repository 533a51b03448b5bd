// Stand-in for Compose's snapshot helpers and global snapshot (compile-only).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Snapshots {
    public static GlobalSnapshot global;

    /**
     * Gives null, where Compose returns the non-null observer or one calling both.
     */
    public static Function1 mergeObservers(Function1 specified, Function1 parent, boolean merge) {
        return null;
    }

    public static SnapshotState transparentSnapshot(SnapshotState previous, Function1 readObserver, boolean ownsPrevious) {
        return null;
    }

    public abstract static class GlobalSnapshot extends SnapshotState {
        public Function1 observer;

        public GlobalSnapshot() {
            super(0L, SnapshotIds.EMPTY);
        }
    }
}
