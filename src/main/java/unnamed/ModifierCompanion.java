package unnamed;

/** The Modifier companion: an empty chain to start from. */
public class ModifierCompanion extends ModifierChain {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
}
