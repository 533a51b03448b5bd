/*
 * Wraps a parent snapshot, or the global snapshot when no parent is given, so that reads can pass
 * through an extra observer. Identity, validity, read-only status and modification records all
 * come from that wrapped snapshot. The constructor merges the given read observer with the
 * parent's observer, falling back to the global one, and records a creation time. Nested snapshots
 * are taken from the delegate with the merged observer. Disposal always marks this wrapper
 * disposed, and it reaches the parent only when the wrapper owns it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DelegatingJob extends SnapshotState {
    public final SnapshotState parent;
    public final boolean mergeParentObservers;
    public final boolean ownsParentSnapshot;
    public Function1 readObserver;
    public final long creationTime;

    public DelegatingJob(SnapshotState parent, Function1 readObserver, boolean mergeParentObservers, boolean ownsParentSnapshot) {
        // snapshotId() and invalid() are overridden to read from delegate(), so these base values
        // are not what callers get through those methods.
        super(0L, SnapshotIds.EMPTY);
        this.parent = parent;
        this.mergeParentObservers = mergeParentObservers;
        this.ownsParentSnapshot = ownsParentSnapshot;

        // A parent with no read observer of its own, like a missing parent, falls back to the
        // global observer. That keeps reads made through this wrapper reported to whichever scope
        // is observing.
        Function1 parentReadObserver = (parent != null) ? parent.readObserver() : null;
        if (parentReadObserver == null) {
            parentReadObserver = Snapshots.global.observer;
        }

        this.readObserver = Snapshots.mergeObservers(readObserver, parentReadObserver, mergeParentObservers);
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
    public final Function1 readObserver() {
        return this.readObserver;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        // The disposed flag is always set, but disposal passes up to the parent only when
        // ownsParentSnapshot was given and a parent exists.
        if (this.ownsParentSnapshot) {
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
    public final Function1 writeObserver() {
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
    public final void recordModified(TrackedObject state) {
        delegate().recordModified(state);
    }

    @Override
    public final SnapshotState takeNestedSnapshot(Function1 readObserver) {
        // The caller's observer is always merged with this wrapper's own observer, whatever
        // mergeParentObservers says.
        Function1 mergedObserver = Snapshots.mergeObservers(readObserver, this.readObserver, true);
        // Without mergeParentObservers, the delegate's nested snapshot is taken with no observer and
        // wrapped, so the merged scope still sees reads.
        if (!this.mergeParentObservers) {
            return Snapshots.transparentSnapshot(delegate().takeNestedSnapshot(null), mergedObserver, true);
        } else {
            return delegate().takeNestedSnapshot(mergedObserver);
        }
    }

    /**
     * Resolved on every call rather than stored, so a null parent always forwards to the current
     * Snapshots.global.
     */
    public final SnapshotState delegate() {
        return (this.parent != null ? parent : Snapshots.global);
    }
}
