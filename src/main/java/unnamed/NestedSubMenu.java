package unnamed;

import android.content.Context;

/** A sub menu inside another menu. */
public class NestedSubMenu extends SubMenuBase {
    public NestedSubMenu(Context context, MenuBuilder parent, MenuItemImpl item) {
        super(context, parent, item);
    }
}
