package unnamed;

import android.view.CollapsibleActionView;

/** An action view told when it expands and collapses in a toolbar. */
public interface CollapsibleView extends CollapsibleActionView {
}
