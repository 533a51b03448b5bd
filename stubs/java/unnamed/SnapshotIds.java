// Stand-in for Compose's SnapshotIdSet (compile-only).
package unnamed;

public class SnapshotIds {
    public static final SnapshotIds EMPTY = new SnapshotIds();
}
