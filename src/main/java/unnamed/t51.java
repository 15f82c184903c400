package unnamed;

/** MenuItemImpl under its obfuscated name: n is its menu, C whether its action view is expanded. */
public class t51 extends MenuItemImpl {
    public final q51 n;
    public boolean C;

    public t51(q51 menu, int group, int id, int order, CharSequence title) {
        super(menu, group, id, order, title);
        this.n = menu;
    }

    @Override
    public boolean isActionViewExpanded() {
        return C;
    }
}
