package unnamed;

/**
 * Snapshot that forwards ids, validity, change recording and nested snapshots to its parent, or to
 * the global snapshot when there is no parent. Only the read observer belongs to this object.
 */
public final class DelegatingJob extends SnapshotState {
    public final SnapshotState parent;
    public final boolean passesContext;
    public final boolean cancelsParent;
    public BlockContent context;
    public final long creationTime;

    public DelegatingJob(SnapshotState outer, BlockContent switchStatement, boolean passesContext, boolean cancelsParent) {
        super(0L, SnapshotIds.EMPTY);
        this.parent = outer;
        this.passesContext = passesContext;
        this.cancelsParent = cancelsParent;

        // Falls back to the global observer when there is no parent or the parent has no read
        // observer.
        BlockContent parentContext = (outer != null) ? outer.readObserver() : null;
        if (parentContext == null) {
            parentContext = Snapshots.global.observer;
        }

        this.context = Snapshots.mergeObservers(switchStatement, parentContext, passesContext);
        this.creationTime = Clock.now();
    }

    @Override
    public final boolean readOnly() {
        return delegate().readOnly();
    }

    @Override
    public final SnapshotIds invalid() {
        return delegate().invalid();
    }

    @Override
    public final BlockContent readObserver() {
        return this.context;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        // The disposed flag is always set, but disposal passes up to the parent only when
        // cancelsParent was given and a parent exists.
        if (this.cancelsParent) {
            if (this.parent != null) {
                this.parent.dispose();
            }
        }
    }

    @Override
    public final long snapshotId() {
        return delegate().snapshotId();
    }

    @Override
    public final BlockContent writeObserver() {
        // This snapshot never reports a write observer.
        return null;
    }

    @Override
    public final void nestedActivated() {
        Unreachable.unsupported();
    }

    @Override
    public final void nestedDeactivated() {
        Unreachable.unsupported();
    }

    @Override
    public final void notifyObjectsInitialized() {
        delegate().notifyObjectsInitialized();
    }

    @Override
    public final void recordModified(TrackedObject q) {
        delegate().recordModified(q);
    }

    @Override
    public final SnapshotState takeNestedSnapshot(BlockContent switchStatement) {
        BlockContent delegateScope = Snapshots.mergeObservers(switchStatement, this.context, true);
        // Without passesContext, the delegate's nested snapshot is taken with no observer and
        // wrapped, so the merged scope still sees reads.
        if (!this.passesContext) {
            return Snapshots.transparentSnapshot(delegate().takeNestedSnapshot(null), delegateScope, true);
        } else {
            return delegate().takeNestedSnapshot(delegateScope);
        }
    }

    public final SnapshotState delegate() {
        return (this.parent != null ? parent : Snapshots.global);
    }
}
