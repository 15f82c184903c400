package unnamed;

/** Creates layout nodes (the node factory under the name layout lambdas use). */
public class NodeConstructor extends NodeFactory {
}
