/*
 * Picks which state record a snapshot reads or writes, and reports writes to the snapshot's
 * observer. The current snapshot comes from the thread's slot or falls back to the global
 * snapshot, and its id bounds which records are visible.
 */
package unnamed;

/** Reading and writing state records in the current snapshot. */
public final class SnapshotOps {
    public static final Object lock = SnapshotGlobals.lock;

    private SnapshotOps() {
    }

    public static Snapshot currentSnapshot() {
        // Anything in the thread slot that is not a Snapshot, including nothing at all, means the
        // global top-level snapshot is used.
        Object snapshot = SnapshotGlobals.threadSnapshot.get();
        return snapshot instanceof Snapshot ? (Snapshot) snapshot : SnapshotGlobals.global;
    }

    /** The newest record the current snapshot can see. */
    public static SnapshotRecord readRecord(SnapshotRecord first, Object state) {
        long id = currentSnapshot().getId();
        SnapshotRecord best = null;
        for (SnapshotRecord r = first; r != null; r = r.next) {
            // Keeps the highest id not above the snapshot's own; with records 1, 3 and 5 and
            // snapshot id 4, record 3 is read.
            if (r.snapshotId <= id && (best == null || r.snapshotId > best.snapshotId)) {
                best = r;
            }
        }
        if (best == null) {
            throw new IllegalStateException("Reading a state that was created after the snapshot was taken");
        }
        return best;
    }

    public static SnapshotRecord latestRecord(SnapshotRecord first) {
        // Starts at first, so an empty list returns null; otherwise it keeps the highest id,
        // whatever the current snapshot is.
        SnapshotRecord best = first;
        for (SnapshotRecord r = first; r != null; r = r.next) {
            if (r.snapshotId > best.snapshotId) {
                best = r;
            }
        }
        return best;
    }

    /** The record to write in the snapshot: the given one when the snapshot owns it. */
    public static SnapshotRecord writableRecord(SnapshotRecord first, Object state, Snapshot snapshot, SnapshotRecord record) {
        // The record is relabelled in place with the snapshot's id, so later reads in that
        // snapshot select it; no new record is made.
        if (record.snapshotId != snapshot.getId()) {
            record.snapshotId = snapshot.getId();
        }
        return record;
    }

    public static void notifyWrite(Snapshot snapshot, Object state) {
        StateObserver observer = snapshot.getWriteObserver();
        if (observer != null) {
            observer.onState(state);
        }
    }
}
