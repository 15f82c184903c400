// Stand-in for androidx.appcompat.widget.Toolbar: the platform Toolbar under the androidx name, with
// the members the toolbar menu presenter uses to show an expanded action view.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import java.util.ArrayList;

import unnamed.ExtraLayoutParams;

public class Toolbar extends android.widget.Toolbar {
    public View mExpandedActionView;
    public ImageButton mCollapseButtonView;
    /** The children hidden while an action view is expanded. */
    public final ArrayList<View> mHiddenViews = new ArrayList<>();
    public int mButtonGravity = Gravity.TOP;
    public View mMenuView;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static ExtraLayoutParams defaultLayoutParams() {
        return new ExtraLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void ensureCollapseButtonView() {
        if (mCollapseButtonView == null) {
            mCollapseButtonView = new ImageButton(getContext());
            mCollapseButtonView.setImageDrawable(getNavigationIcon());
            mCollapseButtonView.setContentDescription("Collapse");
            ExtraLayoutParams params = defaultLayoutParams();
            params.gravity = Gravity.START | (mButtonGravity & Gravity.VERTICAL_GRAVITY_MASK);
            params.viewType = 2;
            mCollapseButtonView.setLayoutParams(params);
        }
    }

    /** Hides the other children while an action view is expanded, shows them again after. */
    public void updateChildVisibility() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != mExpandedActionView && child != mCollapseButtonView && child != mMenuView) {
                child.setVisibility(mExpandedActionView != null ? View.GONE : View.VISIBLE);
            }
        }
    }
}
