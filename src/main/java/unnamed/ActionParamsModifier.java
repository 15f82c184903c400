package unnamed;

/** A modifier element carrying action parameters. */
public final class ActionParamsModifier extends ModifierChain {
    public final ActionParams params;

    public ActionParamsModifier(ActionParams params) {
        this.params = params;
        elements.add(this);
    }
}
