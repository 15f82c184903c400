/*
 * Wraps a text view's action-mode callback and hands each of the four callback calls unchanged to
 * the wrapped callback, returning its results.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

/** TextViewCompat's wrapper of a text view's action-mode callback: passes every call on. */
public final class ActionModeCallbackWrapper implements ActionMode.Callback {
    public final ActionMode.Callback wrappedCallback;

    public ActionModeCallbackWrapper(ActionMode.Callback callback, TextView textView) {
        this.wrappedCallback = callback;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Returning the wrapped result keeps its decision on whether the action mode starts at
        // all.
        return wrappedCallback.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // True from the wrapped callback means the menu or mode was changed and needs refreshing.
        return wrappedCallback.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // True means the wrapped callback handled the item.
        return wrappedCallback.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        wrappedCallback.onDestroyActionMode(mode);
    }
}
