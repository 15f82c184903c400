package unnamed;

import android.content.Context;
import android.os.Parcelable;

/** A presenter of a menu: shows a menu's items and its expanded action views. */
public interface MenuPresenter {
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean collapseItemActionView(MenuItemImpl item);

    void onRestoreInstanceState(Parcelable state);

    boolean expandItemActionView(MenuItemImpl item);

    int getId();

    /** The menu's items changed. */
    void updateMenuView();

    void initForMenu(Context context, MenuBuilder menu);

    boolean onSubMenuSelected(SubMenuBase subMenu);

    /** Whether it shows overflow items. */
    boolean flagActionItems();

    Parcelable onSaveInstanceState();
}
