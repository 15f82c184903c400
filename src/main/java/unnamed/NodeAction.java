package unnamed;

/** An action run on a new layout node. */
public class NodeAction {
}
