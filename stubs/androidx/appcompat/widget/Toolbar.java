// Stand-in for androidx.appcompat.widget.Toolbar: the platform Toolbar under the androidx name, with
// the members the toolbar menu presenter uses to show an expanded action view: u the expanded view,
// t the collapse button, Q the children hidden meanwhile, z the button gravity, m the menu view,
// c() makes the collapse button, v() hides or shows the other children, h() new layout params.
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
    public View u;
    public ImageButton t;
    public final ArrayList<View> Q = new ArrayList<>();
    public int z = Gravity.TOP;
    public View m;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static ExtraLayoutParams h() {
        return new ExtraLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void c() {
        if (t == null) {
            t = new ImageButton(getContext());
            t.setImageDrawable(getNavigationIcon());
            t.setContentDescription("Collapse");
            ExtraLayoutParams params = h();
            params.order = Gravity.START | (z & Gravity.VERTICAL_GRAVITY_MASK);
            params.layer = 2;
            t.setLayoutParams(params);
        }
    }

    public void v() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != u && child != t && child != m) {
                child.setVisibility(u != null ? View.GONE : View.VISIBLE);
            }
        }
    }
}
