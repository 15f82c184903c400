package unnamed;

/** Sets a layout node's composite key hash. */
public class KeyHashSetter extends NodeSetter {
}
