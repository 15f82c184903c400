package unnamed;

/** A Glance element of a widget layout with its modifier. */
public abstract class LayoutElement {
    public ModifierChain modifier = EmptyModifier.INSTANCE;

    public ModifierChain getModifier() {
        return modifier;
    }
}
