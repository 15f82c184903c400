package unnamed;

/** A snapshot as the state objects see it; g() is its id. */
public abstract class m32 extends Snapshot {
    public m32(long id, IdSet invalid) {
        super(id, invalid);
    }

    public long g() {
        return getId();
    }
}
