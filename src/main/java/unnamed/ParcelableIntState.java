/*
 * Holds one int as snapshot state: values live in a chain of IntRecord objects read and written
 * through SnapshotOps, so each snapshot sees its own record. Writes are skipped when the value is
 * unchanged, conflicting concurrent writes of different ints are not merged, and parceling stores
 * only the current value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableIntState extends BaseStateObject implements Parcelable, MutableIntHolder, PolicyAwareState, MutableValue {
    public static final Parcelable.Creator<ParcelableIntState> CREATOR = new SharedParcelCreator(24);
    public IntRecord currentRecord;

    /**
     * Outside the top-level snapshot, a second record with the same value and id 1 is chained
     * after the new one.
     */
    public ParcelableIntState(int value) {
        Snapshot snapshot = SnapshotOps.currentSnapshot();
        IntRecord record = new IntRecord(value, snapshot.getId());
        if (!(snapshot instanceof TopLevelSnapshot)) {
            record.next = new IntRecord(value, 1L);
        }
        this.currentRecord = record;
    }

    @Override
    public final Matcher getRecordPolicy() {
        return MutationPolicies.STRUCTURAL_EQUALITY;
    }

    @Override
    public final SnapshotRecord getFirstStateRecord() {
        return this.currentRecord;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final int getCurrentValue() {
        return ((IntRecord) SnapshotOps.readRecord(this.currentRecord, this)).value;
    }

    @Override
    public final SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        IntRecord currentRecord = (IntRecord) current;
        IntRecord appliedRecord = (IntRecord) applied;
        // Two concurrent writes of the same int merge to the current record; different ints return
        // null, which leaves the conflict unmerged.
        if (currentRecord.value == appliedRecord.value) {
            return current;
        }
        return null;
    }

    @Override
    public final void setFirstStateRecord(SnapshotRecord record) {
        this.currentRecord = (IntRecord) record;
    }

    @Override
    public final Object getValue() {
        return Integer.valueOf(getCurrentValue());
    }

    public final void setCurrentValue(int value) {
        // Compares against the latest record before taking the lock, so writing an equal value
        // neither locks nor sends a write notification.
        IntRecord record = (IntRecord) SnapshotOps.latestRecord(this.currentRecord);
        if (record.value != value) {
            IntRecord first = this.currentRecord;
            Snapshot snapshot;
            // The current snapshot and its writable record are fetched under SnapshotOps.lock; the
            // write is reported only after the lock is released.
            synchronized (SnapshotOps.lock) {
                snapshot = SnapshotOps.currentSnapshot();
                ((IntRecord) SnapshotOps.writableRecord(first, this, snapshot, record)).value = value;
            }
            SnapshotOps.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final void setValue(Object obj) {
        setCurrentValue(((Number) obj).intValue());
    }

    @Override
    public final String toString() {
        return "MutableIntState(value=" + ((IntRecord) SnapshotOps.latestRecord(this.currentRecord)).value + ")@" + hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(getCurrentValue());
    }
}
