package unnamed;

/** The empty modifier that chains start from. */
public final class ModifierRoot extends ModifierChain {
    public static final ModifierRoot INSTANCE = new ModifierRoot();

    private ModifierRoot() {
    }
}
