package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    /** The modifier with its composed elements expanded. */
    public static ModifierChain materialize(ComposeContext composer, Modifier modifier) {
        return (ModifierChain) ComposedModifiers.materializeModifier((ComposerImpl) composer, modifier);
    }
}
