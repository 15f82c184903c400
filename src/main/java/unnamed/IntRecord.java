/*
 * A snapshot record holding one mutable int, tagged with its snapshot id.
 */
package unnamed;

public class IntRecord extends SnapshotRecord {
    public int value;

    public IntRecord(int value, long snapshotId) {
        super(snapshotId);
        this.value = value;
    }
}
