package unnamed;

/** A property of a layout node that ComposeOps.set writes (told apart by identity). */
public class NodeSetter {
}
