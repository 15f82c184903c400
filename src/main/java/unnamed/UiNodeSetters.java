/*
 * Holds one node factory, four node setters and one node action as static instances, so every
 * caller refers to the same shared objects.
 */
package unnamed;

public final class UiNodeSetters {
    public static final NodeFactory constructor = new NodeFactory();
    public static final NodeSetter setMeasurePolicy = new NodeSetter();
    public static final NodeSetter setResolvedLocals = new NodeSetter();
    public static final NodeSetter setCompositeKeyHash = new NodeSetter();
    public static final NodeSetter setModifier = new NodeSetter();
    public static final NodeAction initNode = new NodeAction();
}
