// Stand-in for com.google.android.material.tabs.TabLayout: a scrollable strip (child 0, a
// horizontal LinearLayout) of tab views; a tap selects a tab and tells the listener.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import unnamed.LayoutTab;
import unnamed.TabItemView;
import unnamed.TabSelectionListener;

public class TabLayout extends HorizontalScrollView {
    public static final int GRAVITY_FILL = 0;
    public static final int GRAVITY_CENTER = 1;
    public static final int MODE_AUTO = 2;

    public final ArrayList<LayoutTab> tabs = new ArrayList<>();
    public int tabGravity;
    /** Mode: 0 scrollable, 1 fixed, 2 auto. */
    public int mode;
    private final LinearLayout strip;
    private TabSelectionListener listener;
    private LayoutTab selected;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public LayoutTab newTab() {
        LayoutTab tab = new LayoutTab();
        tab.parent = this;
        tab.view = new TabItemView(getContext(), tab);
        return tab;
    }

    public void addTab(LayoutTab tab, boolean setSelected) {
        // The library throws if the tab was made by a different TabLayout, but the stub adds any
        // tab.
        tab.position = tabs.size();
        tabs.add(tab);
        strip.addView(tab.view);
        tab.view.setOnClickListener(v -> selectTab(tab));
        if (setSelected) {
            selectTab(tab);
        }
    }

    public LayoutTab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public void updateTabViews(boolean requestLayout) {
        for (LayoutTab tab : tabs) {
            tab.view.update();
        }
        if (requestLayout) {
            requestLayout();
        }
    }

    public void setTabGravity(int gravity) {
        if (tabGravity != gravity) {
            tabGravity = gravity;
            updateTabViews(true);
        }
    }

    public void setOnTabSelectedListener(TabSelectionListener listener) {
        this.listener = listener;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getSelectedTabPosition() {
        return selected == null ? -1 : selected.position;
    }

    public void selectTab(LayoutTab tab) {
        // A null tab is ignored and choosing the current tab again reports nothing; the library
        // clears the selection on null and calls the listener's reselect callback.
        if (tab == null || tab == selected) {
            return;
        }
        LayoutTab old = selected;
        selected = tab;
        if (old != null) {
            old.view.setSelected(false);
        }
        tab.view.setSelected(true);
        requestChildFocus(strip, tab.view);
        if (listener != null) {
            if (old != null) {
                listener.onTabUnselected(old);
            }
            listener.onTabSelected(tab);
        }
    }
}
