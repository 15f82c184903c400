// Stand-in for com.google.android.material.navigation.NavigationView: a header above the items of
// the menu named by app:menu; a tap on an item tells the listener and closes the drawer.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import unnamed.NavItemSelectedListener;
import unnamed.NavMenuPresenter;

public class NavigationView extends FrameLayout {
    public final NavMenuPresenter presenter = new NavMenuPresenter();
    private final Menu menu;
    private final LinearLayout items;
    private NavItemSelectedListener listener;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PopupMenu(context, this).getMenu();
        // Only app:menu is read from the attributes; the library's view also reads others, such as
        // app:headerLayout for the header.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                new MenuInflater(context).inflate(attrs.getAttributeResourceValue(i, 0), menu);
            }
        }
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        presenter.layoutInflater = LayoutInflater.from(context);
        presenter.headerLayout = new LinearLayout(context);
        ((LinearLayout) presenter.headerLayout).setOrientation(LinearLayout.VERTICAL);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(8 * context.getResources().getDisplayMetrics().density);
        items.setPadding(0, pad, 0, pad);
        presenter.menuView = items;
        column.addView(presenter.headerLayout);
        column.addView(items);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(column);
        addView(scroll);
        showItems();
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(NavItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCheckedItem(int id) {
        // The library ignores an item that is not checkable, but this marks any item it finds as
        // checked and highlights its row.
        MenuItem item = menu.findItem(id);
        if (item != null) {
            item.setChecked(true);
            showItems();
        }
    }

    private void showItems() {
        items.removeAllViews();
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        // Only top-level items are listed, hidden ones included; the library skips hidden items
        // and lists a submenu's items under its title.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            row.setCompoundDrawablePadding(pad);
            row.setPadding(pad, pad / 2, pad, pad / 2);
            row.setGravity(Gravity.CENTER_VERTICAL);
            if (item.isChecked()) {
                row.setBackgroundColor(Color.argb(40, 128, 128, 128));
            }
            row.setOnClickListener(v -> pick(item));
            items.addView(row);
        }
    }

    private void pick(MenuItem item) {
        if (listener != null && listener.onNavigationItemSelected(item) && item.isCheckable()) {
            setCheckedItem(item.getItemId());
        }
        if (getParent() instanceof DrawerLayout) {
            ((DrawerLayout) getParent()).closeDrawer(Gravity.START);
        }
    }
}
