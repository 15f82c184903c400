package unnamed;

/** A state object: its list of records, merged on conflicting writes. */
public abstract class BaseStateObject {
    public abstract SnapshotRecord getFirstStateRecord();

    public abstract void setFirstStateRecord(SnapshotRecord record);

    /** The record to keep when two snapshots wrote; null when they conflict. */
    public SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        return null;
    }
}
