package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

/**
 * Presenter that expands and collapses a menu item's action view inside a Toolbar.
 */
public final class ToolbarMenuPresenter implements g61 {
  public q51 menu;

  public t51 expandedItem;

  public final Toolbar toolbar;

  public ToolbarMenuPresenter(Toolbar toolbar) {
    this.toolbar = toolbar;
  }

  @Override
  public final void b(q51 menuBuilder, boolean closeAll) {
  }

  /**
   * Collapses the expanded action view and restores the children that g stashed in Q.
   */
  @Override
  public final boolean d(t51 menuItemImpl) {
    Toolbar toolbar = this.toolbar;
    View callback = toolbar.u;
    if (callback instanceof CollapsibleView) {
      ((CollapsibleViewWrapper) ((CollapsibleView) callback)).wrappedView.onActionViewCollapsed();
    }
    // The action view is removed before u is cleared, since removal needs the reference.
    toolbar.removeView(toolbar.u);
    toolbar.removeView(toolbar.t);
    toolbar.u = null;
    ArrayList arrayList = toolbar.Q;
    // g appends children last-to-first, so Q holds [c3, c2, c1]. Walking Q backwards re-adds c1,
    // c2, c3, which restores the original order.
    for (int size = arrayList.size() - 1; size >= 0; size--) {
      toolbar.addView((View) arrayList.get(size));
    }
    arrayList.clear();
    this.expandedItem = null;
    toolbar.requestLayout();
    menuItemImpl.C = false;
    menuItemImpl.n.p(false);
    toolbar.v();
    return true;
  }

  @Override
  public final void e(Parcelable parcelable) {
  }

  @Override
  public final boolean g(t51 menuItemImpl) {
    Toolbar toolbar = this.toolbar;
    toolbar.c();
    // A view can have only one parent, so t is detached from any other parent before being added.
    ViewParent parent = toolbar.t.getParent();
    if (parent != toolbar) {
      if (parent instanceof ViewGroup) {
        ((ViewGroup) parent).removeView(toolbar.t);
      }
      toolbar.addView(toolbar.t);
    }
    View actionView = menuItemImpl.getActionView();
    toolbar.u = actionView;
    this.expandedItem = menuItemImpl;
    ViewParent parent2 = actionView.getParent();
    if (parent2 != toolbar) {
      if (parent2 instanceof ViewGroup) {
        ((ViewGroup) parent2).removeView(toolbar.u);
      }
      ExtraLayoutParams layoutParams = Toolbar.h();
      layoutParams.order = (toolbar.z & 112) | 8388611;
      // Layer 2 marks views that survive the stripping loop below.
      layoutParams.layer = 2;
      toolbar.u.setLayoutParams(layoutParams);
      toolbar.addView(toolbar.u);
    }
    // Walks back to front so removals do not shift unvisited indices. Every child except layer-2
    // views and m is moved into Q for d to restore.
    int childCount = toolbar.getChildCount();
    while (true) {
      childCount--;
      if (childCount < 0) {
        break;
      }
      View childAt = toolbar.getChildAt(childCount);
      if (((ExtraLayoutParams) childAt.getLayoutParams()).layer != 2 && childAt != toolbar.m) {
        toolbar.removeViewAt(childCount);
        toolbar.Q.add(childAt);
      }
    }
    toolbar.requestLayout();
    menuItemImpl.C = true;
    menuItemImpl.n.p(false);
    View callback = toolbar.u;
    if (callback instanceof CollapsibleView) {
      ((CollapsibleViewWrapper) ((CollapsibleView) callback)).wrappedView.onActionViewExpanded();
    }
    toolbar.v();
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
  public final void h() {
    if (this.expandedItem != null) {
      q51 menuBuilder = this.menu;
      if (menuBuilder != null) {
        int size = menuBuilder.f.size();
        for (int i = 0; i < size; i++) {
          if (this.menu.getItem(i) == this.expandedItem) {
            return;
          }
        }
      }
      d(this.expandedItem);
    }
  }

  @Override
  public final void j(Context context, q51 menuBuilder) {
    t51 menuItemImpl;
    q51 menuBuilder2 = this.menu;
    // Before the menu is replaced, the expanded item is passed to the old menu's d.
    if (!(menuBuilder2 == null || (menuItemImpl = this.expandedItem) == null)) {
      menuBuilder2.d(menuItemImpl);
    }
    this.menu = menuBuilder;
  }

  @Override
  public final boolean k(g72 subMenuBuilder) {
    return false;
  }

  @Override
  public final boolean l() {
    return false;
  }

  @Override
  public final Parcelable m() {
    return null;
  }
}
