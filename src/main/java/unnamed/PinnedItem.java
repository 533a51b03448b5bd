package unnamed;

public final class PinnedItem {
    public final Object key;
    public final Pool pool;
    public PinnedItem pinnedOwner;
    public final ObservableState lease;
    public int slot;
    public int pinCount;
    public boolean disposed;

    public PinnedItem(Object key, Pool pool) {
        this.key = key;
        this.pool = pool;
        this.slot = -1;
        this.lease = Flows.stateOf(null);
    }

    /**
     * Pins nest. Only the first pin registers the item in the pool and pins the lease's item.
     */
    public final PinnedItem pin() {
        if (disposed) {
            ColorTransferConverter.throwIllegalState("Pin should not be called on an already disposed item ");
        }
        if (pinCount == 0) {
            pool.active.add(this);
            PinnedItem inherited = (PinnedItem) lease.getValue();
            // Pinning chains through the lease, so each inherited owner stays active while this
            // item is pinned.
            this.pinnedOwner = inherited != null ? inherited.pin() : null;
        }
        pinCount++;
        return this;
    }

    public final void release() {
        // Releasing an item after it is disposed does nothing.
        if (disposed) {
            return;
        }
        if (pinCount <= 0) {
            ColorTransferConverter.throwIllegalState("Release should only be called once");
        }
        // The last release unregisters the item and releases the owner it pinned.
        if (--pinCount == 0) {
            pool.active.remove(this);
            PinnedItem owner = pinnedOwner;
            if (owner != null) {
                owner.release();
            }
            pinnedOwner = null;
        }
    }
}
