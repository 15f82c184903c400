/*
 * Keeps items in a list sorted by order, with ties in insertion order, and lets the group calls
 * update every top-level item that shares a group id. Submenus hang off an item, and findItem
 * searches them depth first. Registered presenters are refreshed by onItemsChanged and asked in
 * list order to collapse action views. Shortcut queries always answer false, and addIntentOptions
 * adds no items.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.ArrayList;

/** A menu: its items in order. */
public class MenuBuilder implements Menu {
    public final Context context;
    public final ArrayList<MenuItemImpl> items = new ArrayList<>();
    public final ArrayList<MenuPresenter> presenters = new ArrayList<>();

    public MenuBuilder(Context context) {
        this.context = context;
    }

    /** Adds an item, placed after the items of lower or equal order. */
    public MenuItemImpl addInternal(int group, int id, int categoryOrder, CharSequence title) {
        MenuItemImpl item = new MenuItemImpl(this, group, id, categoryOrder, title);
        // Walks back from the end past items of greater order. With orders [0, 2, 5], adding order
        // 2 stops at index 2, giving [0, 2, new 2, 5].
        int index = items.size();
        while (index > 0 && items.get(index - 1).order > categoryOrder) {
            index--;
        }
        items.add(index, item);
        return item;
    }

    /**
     * Items added without an order get 0, so they land after other order-0 items and before any
     * positive order.
     */
    @Override public MenuItem add(CharSequence title) { return addInternal(0, 0, 0, title); }
    @Override public MenuItem add(int title) { return addInternal(0, 0, 0, context.getString(title)); }
    @Override public MenuItem add(int group, int id, int order, CharSequence title) { return addInternal(group, id, order, title); }
    @Override public MenuItem add(int group, int id, int order, int title) { return addInternal(group, id, order, context.getString(title)); }
    @Override public SubMenu addSubMenu(CharSequence title) { return addSubMenu(0, 0, 0, title); }
    @Override public SubMenu addSubMenu(int title) { return addSubMenu(0, 0, 0, context.getString(title)); }
    @Override public SubMenu addSubMenu(int group, int id, int order, int title) { return addSubMenu(group, id, order, context.getString(title)); }

    @Override
    public SubMenu addSubMenu(int group, int id, int order, CharSequence title) {
        MenuItemImpl item = addInternal(group, id, order, title);
        // The NestedSubMenu is built with this menu as parent and the new item as its owner.
        item.subMenu = new NestedSubMenu(context, this, item);
        return item.subMenu;
    }

    @Override
    public int addIntentOptions(int group, int id, int order, ComponentName caller, Intent[] specifics,
            Intent intent, int flags, MenuItem[] outSpecificItems) {
        return 0;
    }

    @Override
    public void removeItem(int id) {
        // findItem also searches submenus, but removal only touches this list. An id found only in
        // a submenu, or an unknown id, leaves the menu unchanged.
        MenuItem item = findItem(id);
        items.remove(item);
    }

    @Override
    public void removeGroup(int group) {
        // Only top-level items are checked; submenu items of the same group stay.
        items.removeIf(item -> item.group == group);
    }

    @Override public void clear() { items.clear(); }

    @Override
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
        // Only the checkable flag of top-level items in the group is set; exclusive is not read.
        for (MenuItemImpl item : items) {
            if (item.group == group) {
                item.checkable = checkable;
            }
        }
    }

    @Override
    public void setGroupVisible(int group, boolean visible) {
        for (MenuItemImpl item : items) {
            if (item.group == group) {
                item.visible = visible;
            }
        }
    }

    @Override
    public void setGroupEnabled(int group, boolean enabled) {
        for (MenuItemImpl item : items) {
            if (item.group == group) {
                item.enabled = enabled;
            }
        }
    }

    @Override
    public boolean hasVisibleItems() {
        // Looks only at the visible flag of top-level items; submenu contents are not consulted.
        for (MenuItemImpl item : items) {
            if (item.visible) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MenuItem findItem(int id) {
        // Depth first: each item is checked before its submenu, so a match inside an earlier
        // item's submenu wins over a later top-level item. Returns null when nothing matches.
        for (MenuItemImpl item : items) {
            if (item.id == id) {
                return item;
            }
            MenuItem found = item.subMenu != null ? item.subMenu.findItem(id) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Override public int size() { return items.size(); }
    @Override public MenuItem getItem(int index) { return items.get(index); }
    @Override public void close() { }
    @Override public boolean performShortcut(int keyCode, KeyEvent event, int flags) { return false; }
    @Override public boolean isShortcutKey(int keyCode, KeyEvent event) { return false; }
    @Override public void setQwertyMode(boolean isQwerty) { }

    /** Collapses the item's action view through the first presenter that can. */
    public boolean collapseItemActionView(MenuItemImpl item) {
        // Without an expanded action view, no presenter is asked.
        if (!item.actionViewExpanded) {
            return false;
        }
        // Stops at the first presenter that reports success; the item's own expanded flag is not
        // changed here.
        for (MenuPresenter presenter : presenters) {
            if (presenter.collapseItemActionView(item)) {
                return true;
            }
        }
        return false;
    }

    public void onItemsChanged(boolean structureChanged) {
        // structureChanged is not read: every presenter updates its menu view either way.
        for (MenuPresenter presenter : presenters) {
            presenter.updateMenuView();
        }
    }

    @Override
    public boolean performIdentifierAction(int id, int flags) {
        MenuItemImpl item = (MenuItemImpl) findItem(id);
        // True only when the item exists, is enabled, has a click listener and that listener
        // returns true.
        return item != null && item.enabled && item.clickListener != null && item.clickListener.onMenuItemClick(item);
    }
}
