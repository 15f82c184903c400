package unnamed;

public final class ComposedModifiers {
    /** No composed elements exist here, so the modifier is already material. */
    public static Modifier materializeModifier(ComposerImpl composer, Modifier modifier) {
        return modifier;
    }
}
