/*
 * Puts an action view inside a FrameLayout so it can serve as a CollapsibleView, and forwards both
 * expand and collapse calls to the wrapped view.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

/** Holds an action view that wants expand/collapse calls, and passes them on. */
public class CollapsibleViewWrapper extends FrameLayout implements CollapsibleView {
    public final CollapsibleActionView wrappedView;

    public CollapsibleViewWrapper(View actionView) {
        super(actionView.getContext());
        // The cast throws ClassCastException unless the view already implements
        // CollapsibleActionView, so only such views may be passed.
        wrappedView = (CollapsibleActionView) actionView;
        addView(actionView);
    }

    @Override
    public void onActionViewExpanded() {
        wrappedView.onActionViewExpanded();
    }

    @Override
    public void onActionViewCollapsed() {
        wrappedView.onActionViewCollapsed();
    }
}
