package unnamed;

public final class PinnedItem {
    public final Object key;
    public final Pool pool;
    public PinnedItem parentHandle;
    public final ObservableState parentItemState;
    public int slot;
    public int pinCount;
    public boolean disposed;

    public PinnedItem(Object key, Pool pool) {
        this.key = key;
        this.pool = pool;
        this.slot = -1;
        this.parentItemState = Flows.stateOf(null);
    }

    /**
     * Pins nest. Only the first pin registers the item in the pool and pins its parent item.
     */
    public final PinnedItem pin() {
        if (disposed) {
            ColorTransferConverter.throwIllegalState("Pin should not be called on an already disposed item ");
        }
        if (pinCount == 0) {
            pool.active.add(this);
            PinnedItem parent = (PinnedItem) parentItemState.getValue();
            // Pinning chains through the parent, so each parent item stays pinned while this item
            // is pinned.
            this.parentHandle = parent != null ? parent.pin() : null;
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
        // The last release unregisters the item and releases the parent it pinned.
        if (--pinCount == 0) {
            pool.active.remove(this);
            PinnedItem parent = parentHandle;
            if (parent != null) {
                parent.release();
            }
            parentHandle = null;
        }
    }
}
