package unnamed;

/** The node a modifier element creates and keeps updated. */
public abstract class ModifierNode {
}
