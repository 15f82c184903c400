package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

/**
 * Presenter that expands and collapses a menu item's action view inside a Toolbar.
 */
public final class ToolbarMenuPresenter implements MenuPresenter {
  public MenuBuilder menu;

  public MenuItemImpl expandedItem;

  public final Toolbar toolbar;

  public ToolbarMenuPresenter(Toolbar toolbar) {
    this.toolbar = toolbar;
  }

  @Override
  public final void onCloseMenu(MenuBuilder menuBuilder, boolean closeAll) {
  }

  /**
   * Collapses the expanded action view and restores the children that expandItemActionView
   * stashed in mHiddenViews.
   */
  @Override
  public final boolean collapseItemActionView(MenuItemImpl menuItemImpl) {
    View callback = toolbar.mExpandedActionView;
    if (callback instanceof CollapsibleView) {
      ((CollapsibleViewWrapper) callback).wrappedView.onActionViewCollapsed();
    }
    // The action view is removed before mExpandedActionView is cleared, since removal needs the
    // reference.
    toolbar.removeView(toolbar.mExpandedActionView);
    toolbar.removeView(toolbar.mCollapseButtonView);
    toolbar.mExpandedActionView = null;
    ArrayList arrayList = toolbar.mHiddenViews;
    // expandItemActionView appends children last-to-first, so mHiddenViews holds [c3, c2, c1].
    // Walking it backwards re-adds c1, c2, c3, which restores the original order.
    for (int size = arrayList.size() - 1; size >= 0; size--) {
      toolbar.addView((View) arrayList.get(size));
    }
    arrayList.clear();
    this.expandedItem = null;
    toolbar.requestLayout();
    menuItemImpl.actionViewExpanded = false;
    menuItemImpl.menu.onItemsChanged(false);
    toolbar.updateChildVisibility();
    return true;
  }

  @Override
  public final void onRestoreInstanceState(Parcelable parcelable) {
  }

  @Override
  public final boolean expandItemActionView(MenuItemImpl menuItemImpl) {
    toolbar.ensureCollapseButtonView();
    // A view can have only one parent, so mCollapseButtonView is detached from any other parent
    // before being added.
    ViewParent parent = toolbar.mCollapseButtonView.getParent();
    if (parent != toolbar) {
      if (parent instanceof ViewGroup) {
        ((ViewGroup) parent).removeView(toolbar.mCollapseButtonView);
      }
      toolbar.addView(toolbar.mCollapseButtonView);
    }
    View actionView = menuItemImpl.getActionView();
    toolbar.mExpandedActionView = actionView;
    this.expandedItem = menuItemImpl;
    ViewParent actionViewParent = actionView.getParent();
    if (actionViewParent != toolbar) {
      if (actionViewParent instanceof ViewGroup) {
        ((ViewGroup) actionViewParent).removeView(toolbar.mExpandedActionView);
      }
      ExtraLayoutParams layoutParams = Toolbar.defaultLayoutParams();
      layoutParams.gravity = (toolbar.mButtonGravity & Gravity.VERTICAL_GRAVITY_MASK) | Gravity.START;
      // View type 2 marks views that survive the stripping loop below.
      layoutParams.viewType = 2;
      toolbar.mExpandedActionView.setLayoutParams(layoutParams);
      toolbar.addView(toolbar.mExpandedActionView);
    }
    // Walks back to front so removals do not shift unvisited indices. Every child except type-2
    // views and mMenuView is moved into mHiddenViews for collapseItemActionView to restore.
    int childCount = toolbar.getChildCount();
    while (true) {
      childCount--;
      if (childCount < 0) {
        break;
      }
      View childAt = toolbar.getChildAt(childCount);
      if (((ExtraLayoutParams) childAt.getLayoutParams()).viewType != 2 && childAt != toolbar.mMenuView) {
        toolbar.removeViewAt(childCount);
        toolbar.mHiddenViews.add(childAt);
      }
    }
    toolbar.requestLayout();
    menuItemImpl.actionViewExpanded = true;
    menuItemImpl.menu.onItemsChanged(false);
    View callback = toolbar.mExpandedActionView;
    if (callback instanceof CollapsibleView) {
      ((CollapsibleViewWrapper) callback).wrappedView.onActionViewExpanded();
    }
    toolbar.updateChildVisibility();
    return true;
  }

  @Override
  public final int getId() {
    return 0;
  }

  /**
   * Collapses the expanded item when it is no longer in the current menu, or when there is no
   * menu. Does nothing if nothing is expanded.
   */
  @Override
  public final void updateMenuView() {
    if (this.expandedItem != null) {
      MenuBuilder menuBuilder = this.menu;
      if (menuBuilder != null) {
        int size = menuBuilder.items.size();
        for (int i = 0; i < size; i++) {
          if (this.menu.getItem(i) == this.expandedItem) {
            return;
          }
        }
      }
      collapseItemActionView(this.expandedItem);
    }
  }

  @Override
  public final void initForMenu(Context context, MenuBuilder menuBuilder) {
    MenuItemImpl menuItemImpl;
    MenuBuilder oldMenu = this.menu;
    // Before the menu is replaced, the expanded item is passed to the old menu's collapseItemActionView.
    if (!(oldMenu == null || (menuItemImpl = this.expandedItem) == null)) {
      oldMenu.collapseItemActionView(menuItemImpl);
    }
    this.menu = menuBuilder;
  }

  @Override
  public final boolean onSubMenuSelected(SubMenuBase subMenuBuilder) {
    return false;
  }

  @Override
  public final boolean flagActionItems() {
    return false;
  }

  @Override
  public final Parcelable onSaveInstanceState() {
    return null;
  }
}
