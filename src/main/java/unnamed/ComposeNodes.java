package unnamed;

/** The layout nodes' companion: how the composer creates and sets up nodes (see NodeSetters). */
public final class ComposeNodes {
    public static final ComposeNodes INSTANCE = new ComposeNodes();

    private ComposeNodes() {
    }
}
