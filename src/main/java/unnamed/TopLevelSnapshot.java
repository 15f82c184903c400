/*
 * A snapshot for global state. It is always valid, has no read or write observers, ignores every
 * lifecycle and invalidation call, and returns itself when a nested snapshot is requested.
 */
package unnamed;

/** The global snapshot: always valid, observed by no one; nested snapshots share it. */
public final class TopLevelSnapshot extends Snapshot {
    public TopLevelSnapshot(long id, IdSet invalid) {
        super(id, invalid);
    }

    @Override
    public void finish() {
    }

    @Override
    public StateObserver getReadObserver() {
        return null;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public StateObserver getWriteObserver() {
        return null;
    }

    @Override
    public void activate() {
    }

    @Override
    public void deactivate() {
    }

    @Override
    public void dispose() {
    }

    @Override
    public void notifyInvalid(StateSet set) {
    }

    @Override
    public Snapshot takeNested(StateObserver observer) {
        // Nesting shares this global snapshot rather than creating a child, so the given observer
        // is not attached.
        return this;
    }
}
