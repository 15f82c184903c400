package unnamed;

/** Keys for ModifierChain.findModifier: an element class or a ModifierValue key. */
public final class ModifierKeys {
    public static final Object widthKey = WidthModifier.class;
    public static final Object heightKey = HeightModifier.class;
    public static final Object actionKey = "action";
    public static final Object backgroundKey = "background";
}
