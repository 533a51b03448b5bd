// Stand-in for Compose's snapshot helpers and global snapshot (compile-only).
package unnamed;

public final class Snapshots {
    public static GlobalSnapshot global;

    public static BlockContent mergeObservers(BlockContent specified, BlockContent parent, boolean merge) {
        return null;
    }

    public static SnapshotState transparentSnapshot(SnapshotState previous, BlockContent readObserver, boolean ownsPrevious) {
        return null;
    }

    public abstract static class GlobalSnapshot extends SnapshotState {
        public BlockContent observer;

        public GlobalSnapshot() {
            super(0L, SnapshotIds.EMPTY);
        }
    }
}
