package unnamed;

import java.util.ArrayList;

/** The snapshot system's globals: lock, open ids, pinned ids, each thread's snapshot. */
public final class SnapshotGlobals {
    public static final Object lock = new Object();
    public static final StateHolder stateHolder = new StateHolder();
    public static final ThreadSlot threadSnapshot = new ThreadSlot();
    public static final Pins pinnedIds = new Pins();
    public static IdSet openIds = IdSet.EMPTY;
    public static final TopLevelSnapshot global = new TopLevelSnapshot(1, IdSet.EMPTY);

    private SnapshotGlobals() {
    }

    public static void releasePin(int handle) {
        synchronized (lock) {
            pinnedIds.ids.set(handle, null);
        }
    }

    /** Ids kept alive by open snapshots; the handle is the index. */
    public static final class Pins {
        public final ArrayList<Long> ids = new ArrayList<>();

        public int add(long id) {
            int free = ids.indexOf(null);
            if (free < 0) {
                ids.add(id);
                return ids.size() - 1;
            }
            ids.set(free, id);
            return free;
        }
    }
}
