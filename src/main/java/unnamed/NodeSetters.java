package unnamed;

/** The node factory and setters, under the names layout lambdas use. */
public final class NodeSetters {
    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor();
    public static final NodeSetter SET_MEASURE_POLICY = UiNodeSetters.setMeasurePolicy;
    public static final NodeSetter SET_LOCALS = UiNodeSetters.setResolvedLocals;
    public static final NodeSetter SET_MODIFIER = UiNodeSetters.setModifier;
    public static final KeyHashSetter SET_KEY_HASH = new KeyHashSetter();

    private NodeSetters() {
    }
}
