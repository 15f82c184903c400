package unnamed;

/** The empty modifier chain. */
public class EmptyModifier extends ModifierChain {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}
