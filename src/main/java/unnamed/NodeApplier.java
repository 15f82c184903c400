package unnamed;

/** Applies changes to a tree of nodes. */
public interface NodeApplier {
    /** Inserts a node at the index, top-down. */
    void insert(int index, Object node);

    /** Inserts a node at the index, bottom-up. */
    void place(int index, Object node);

    void remove(int index, int count);
}
