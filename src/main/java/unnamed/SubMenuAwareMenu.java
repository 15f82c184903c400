/*
 * Menu builder whose addSubMenu adds the item through addInternal, attaches a NestedSubMenu to it
 * and uses the item's title as the submenu header.
 */
package unnamed;

import android.content.Context;
import android.view.SubMenu;

public final class SubMenuAwareMenu extends MenuBuilder {
    public SubMenuAwareMenu(Context context) {
        super(context);
    }

    @Override
    public final SubMenu addSubMenu(int group, int id, int categoryOrder, CharSequence title) {
        MenuItemImpl item = addInternal(group, id, categoryOrder, title);
        SubMenuBase subMenu = new NestedSubMenu(context, this, item);
        item.subMenu = subMenu;
        subMenu.setHeaderTitle(item.title);
        return subMenu;
    }
}
