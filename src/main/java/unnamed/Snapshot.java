/*
 * Base class for snapshots, each with an id and a parent IdSet. The constructor pins the lowest id
 * of the parent set in the shared pinned set under SnapshotGlobals.lock and keeps the returned
 * handle. close clears the snapshot's id from the global openIds set and releases that pin, under
 * the same lock. A per-thread slot in SnapshotGlobals holds one snapshot: addToPool sets it and
 * getRecycled swaps it. Subclasses supply activation, observers, validity, disposal and nesting.
 */
package unnamed;

public abstract class Snapshot {
    public boolean valid;
    public IdSet parent;
    public long id;
    public int handle;

    /**
     * The pinned value is the first entry of extraIds when present. Otherwise it is the lowest set
     * bit of lowBits plus offset, or else of highBits plus offset + 64. With offset 100 and
     * lowBits 0b1000 the pin is 103. An empty parent pins this snapshot's own id, and id 0 takes
     * no pin and gets handle -1.
     */
    public Snapshot(long id, IdSet parent) {
        // parent is assigned before anything else because getParent below reads it.
        this.parent = parent;
        this.id = id;
        StateHolder stateHolder = SnapshotGlobals.stateHolder;
        int newHandle;
        if (id != 0) {
            IdSet invalid = getParent();
            long offset = invalid.offset;
            long[] extraIds = invalid.extraIds;
            long lowestId = id;
            if (extraIds != null) {
                lowestId = extraIds[0];
            } else if (invalid.lowBits != 0) {
                lowestId = offset + Long.numberOfTrailingZeros(invalid.lowBits);
            } else if (invalid.highBits != 0) {
                lowestId = offset + 64 + Long.numberOfTrailingZeros(invalid.highBits);
            }
            synchronized (SnapshotGlobals.lock) {
                newHandle = SnapshotGlobals.pinnedIds.add(lowestId);
            }
        } else {
            newHandle = -1;
        }
        this.handle = newHandle;
    }

    public static void addToPool(Snapshot snapshot) {
        SnapshotGlobals.threadSnapshot.set(snapshot);
    }

    /**
     * Both steps run under the shared lock, so removing the id from openIds and releasing the pin
     * happen together.
     */
    public final void close() {
        synchronized (SnapshotGlobals.lock) {
            advanceGlobalId();
            releaseResources();
        }
    }

    public void advanceGlobalId() {
        SnapshotGlobals.openIds = SnapshotGlobals.openIds.clear(getId());
    }

    public abstract void finish();

    /**
     * @return The parent of the snapshot (if any).
     */
    public IdSet getParent() {
        return this.parent;
    }

    /**
     * @return The read observer associated with this snapshot if any.
     */
    public abstract StateObserver getReadObserver();

    /**
     * @return true if the snapshot is valid.
     */
    public abstract boolean isValid();

    /**
     * @return The id of the snapshot.
     */
    public long getId() {
        return this.id;
    }


    /**
     * @return The write count of the snapshot.
     */
    public int getWriteCount() {
        return 0;
    }

    /**
     * @return The write observer associated with the snapshot, if any.
     */
    public abstract StateObserver getWriteObserver();

    /**
     * Puts this snapshot in the current thread's slot and returns the snapshot that was there
     * before.
     */
    public final Snapshot getRecycled() {
        ThreadSlot slot = SnapshotGlobals.threadSnapshot;
        Snapshot snapshot = (Snapshot) slot.get();
        slot.set(this);
        return snapshot;
    }

    public abstract void activate();

    public abstract void deactivate();

    public abstract void dispose();

    public abstract void notifyInvalid(StateSet set);

    /**
     * Releases the handle this snapshot is claiming, if any.
     */
    public final void releaseHandle() {
        // A handle of -1 means no pin is held, so a second call does nothing.
        int i = this.handle;
        if (i >= 0) {
            SnapshotGlobals.releasePin(i);
            this.handle = -1;
        }
    }


    public void releaseResources() {
        releaseHandle();
    }

    public void setParent(IdSet queue) {
        this.parent = queue;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setWriteCount(int writeCount) {
        // The base class keeps no write count: getWriteCount reports 0 and every update throws.
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }

    public abstract Snapshot takeNested(StateObserver observer);
}
