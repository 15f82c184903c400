package unnamed;

/** A property of a layout node that ComposeOps.set writes. */
public class NodeSetter {
    public final String property;

    public NodeSetter(String property) {
        this.property = property;
    }
}
