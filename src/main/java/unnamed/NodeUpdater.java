package unnamed;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** Sets a property of the current node. */
    public static void set(ComposeContext composer, NodeSetter setter, Object value) {
        ComposeOps.set((ComposerImpl) composer, setter, value);
    }
}
