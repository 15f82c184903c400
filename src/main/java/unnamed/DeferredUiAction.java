/*
 * Packages one deferred UI change as a Runnable that carries an int argument and the object it
 * applies to. Kind picks the change: a button's icon size, a sheet controller's state, or settling
 * a side sheet to a position.
 */
package unnamed;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class DeferredUiAction implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    public DeferredUiAction(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // The cast in each branch must match kind, or run throws ClassCastException.
        switch (this.kind) {
            case 0:
                MaterialButton materialButton = (MaterialButton) this.target;
                materialButton.setIconSize(this.value);
                return;
            case 1:
                ((SheetController) this.target).applyState(this.value);
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                Reference reference = sideSheetBehavior.viewRef;
                // The sheet holds its view through a reference; if none is set or it has been
                // cleared, nothing settles.
                View view = reference != null ? (View) reference.get() : null;
                if (view != null) {
                    sideSheetBehavior.startSettling(view, this.value, false);
                    return;
                }
                return;
        }
    }
}
