package unnamed;

/** Matches the selectable-group element (a ModifierValue keyed "selectableGroup"). */
public final class SelectableGroupPredicate {
    public static final SelectableGroupPredicate INSTANCE = new SelectableGroupPredicate();

    public boolean matches(Object element) {
        return element instanceof ModifierValue && "selectableGroup".equals(((ModifierValue) element).key);
    }
}
