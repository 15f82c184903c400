package unnamed;

/** Creates layout nodes; the composer makes UiNodes. */
public class NodeFactory {
}
