package unnamed;

/** A node that frees its resources when it leaves the composition. */
public interface ReleasableNode {
    void release();
}
