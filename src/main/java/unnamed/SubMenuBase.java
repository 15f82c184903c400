/*
 * Keeps a submenu's header title, icon and view as plain fields, and passes its own icon to the
 * parent item that opens it. Each setter returns this so calls chain; the resource-id overloads
 * resolve through the context, then call the value setters.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/** A menu opened from an item of its parent menu, with a header. */
public class SubMenuBase extends MenuBuilder implements SubMenu {
    public final MenuBuilder parent;
    public final MenuItemImpl item;
    public CharSequence headerTitle;
    public Drawable headerIcon;
    public View headerView;

    public SubMenuBase(android.content.Context context, MenuBuilder parent, MenuItemImpl item) {
        super(context);
        this.parent = parent;
        this.item = item;
    }

    @Override public SubMenu setHeaderTitle(int title) { return setHeaderTitle(context.getString(title)); }
    @Override public SubMenu setHeaderTitle(CharSequence title) { headerTitle = title; return this; }
    @Override public SubMenu setHeaderIcon(int icon) { return setHeaderIcon(context.getDrawable(icon)); }
    @Override public SubMenu setHeaderIcon(Drawable icon) { headerIcon = icon; return this; }
    @Override public SubMenu setHeaderView(View view) { headerView = view; return this; }
    /**
     * Clears all three header parts together, whichever setter filled them.
     */
    @Override public void clearHeader() { headerTitle = null; headerIcon = null; headerView = null; }
    /**
     * The icon goes to the opening item, not to the header.
     */
    @Override public SubMenu setIcon(int icon) { item.setIcon(icon); return this; }
    @Override public SubMenu setIcon(Drawable icon) { item.setIcon(icon); return this; }
    @Override public MenuItem getItem() { return item; }
}
