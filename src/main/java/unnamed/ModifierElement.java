package unnamed;

/** A modifier that creates its node and updates it when it changes. */
public abstract class ModifierElement {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
