/*
 * Holds an item's state in public fields that the setters write and the getters read back, with
 * setters returning this for chaining. Resource overloads resolve the string, drawable or layout
 * through the owning menu's context at call time. Setting fields does not notify the menu or its
 * presenters. Expanding and collapsing an action view consult the expand listener, which can
 * refuse, and track the result in actionViewExpanded, which MenuBuilder.collapseItemActionView
 * checks.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/** An item of a MenuBuilder. */
public class MenuItemImpl implements MenuItem {
    public final MenuBuilder menu;
    /**
     * Fixed at construction; MenuBuilder sorts by order and matches groups and ids by these
     * values.
     */
    public final int group, id, order;
    public CharSequence title, titleCondensed;
    public Drawable icon;
    public Intent intent;
    public char numericShortcut, alphabeticShortcut;
    /**
     * New items start visible and enabled, while checkable, checked and expanded start false.
     */
    public boolean checkable, checked, visible = true, enabled = true, actionViewExpanded;
    public SubMenuBase subMenu;
    public OnMenuItemClickListener clickListener;
    public OnActionExpandListener expandListener;
    public int showAsAction;
    public View actionView;
    public ActionProvider actionProvider;

    public MenuItemImpl(MenuBuilder menu, int group, int id, int order, CharSequence title) {
        this.menu = menu;
        this.group = group;
        this.id = id;
        this.order = order;
        this.title = title;
    }

    @Override public int getItemId() { return id; }
    @Override public int getGroupId() { return group; }
    @Override public int getOrder() { return order; }
    @Override public MenuItem setTitle(CharSequence title) { this.title = title; return this; }
    @Override public MenuItem setTitle(int title) { return setTitle(menu.context.getString(title)); }
    @Override public CharSequence getTitle() { return title; }
    @Override public MenuItem setTitleCondensed(CharSequence title) { titleCondensed = title; return this; }
    /**
     * Falls back to the full title while no condensed title is set.
     */
    @Override public CharSequence getTitleCondensed() { return titleCondensed != null ? titleCondensed : title; }
    @Override public MenuItem setIcon(Drawable icon) { this.icon = icon; return this; }
    /**
     * Loads the drawable from the menu's context at once rather than keeping the id.
     */
    @Override public MenuItem setIcon(int icon) { return setIcon(menu.context.getDrawable(icon)); }
    @Override public Drawable getIcon() { return icon; }
    @Override public MenuItem setIntent(Intent intent) { this.intent = intent; return this; }
    @Override public Intent getIntent() { return intent; }
    @Override public MenuItem setShortcut(char numeric, char alpha) { numericShortcut = numeric; alphabeticShortcut = alpha; return this; }
    @Override public MenuItem setNumericShortcut(char c) { numericShortcut = c; return this; }
    @Override public char getNumericShortcut() { return numericShortcut; }
    @Override public MenuItem setAlphabeticShortcut(char c) { alphabeticShortcut = c; return this; }
    @Override public char getAlphabeticShortcut() { return alphabeticShortcut; }
    @Override public MenuItem setCheckable(boolean checkable) { this.checkable = checkable; return this; }
    @Override public boolean isCheckable() { return checkable; }
    @Override public MenuItem setChecked(boolean checked) { this.checked = checked; return this; }
    @Override public boolean isChecked() { return checked; }
    @Override public MenuItem setVisible(boolean visible) { this.visible = visible; return this; }
    @Override public boolean isVisible() { return visible; }
    @Override public MenuItem setEnabled(boolean enabled) { this.enabled = enabled; return this; }
    @Override public boolean isEnabled() { return enabled; }
    /**
     * subMenu is set only when MenuBuilder.addSubMenu creates this item.
     */
    @Override public boolean hasSubMenu() { return subMenu != null; }
    @Override public SubMenu getSubMenu() { return subMenu; }
    @Override public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener l) { clickListener = l; return this; }
    /**
     * No context menu info is kept, so this is always null.
     */
    @Override public ContextMenu.ContextMenuInfo getMenuInfo() { return null; }
    /**
     * setShowAsAction and setShowAsActionFlags store the same field; only the latter returns the
     * item.
     */
    @Override public void setShowAsAction(int flags) { showAsAction = flags; }
    @Override public MenuItem setShowAsActionFlags(int flags) { showAsAction = flags; return this; }
    @Override public MenuItem setActionView(View view) { actionView = view; return this; }
    /**
     * Inflates the layout with no parent, then stores the result as the action view.
     */
    @Override public MenuItem setActionView(int layout) { return setActionView(View.inflate(menu.context, layout, null)); }
    @Override public View getActionView() { return actionView; }
    @Override public MenuItem setActionProvider(ActionProvider provider) { actionProvider = provider; return this; }
    @Override public ActionProvider getActionProvider() { return actionProvider; }
    @Override public MenuItem setOnActionExpandListener(OnActionExpandListener l) { expandListener = l; return this; }
    @Override public boolean isActionViewExpanded() { return actionViewExpanded; }

    @Override
    public boolean expandActionView() {
        // Fails without an action view or when the listener returns false. With no listener,
        // expansion succeeds whenever an action view is set, even if already expanded.
        if (actionView == null || (expandListener != null && !expandListener.onMenuItemActionExpand(this))) {
            return false;
        }
        actionViewExpanded = true;
        return true;
    }

    @Override
    public boolean collapseActionView() {
        // Fails when not expanded or when the listener refuses; the flag clears only after the
        // listener agrees, so a refusal leaves the view expanded.
        if (!actionViewExpanded || (expandListener != null && !expandListener.onMenuItemActionCollapse(this))) {
            return false;
        }
        actionViewExpanded = false;
        return true;
    }
}
