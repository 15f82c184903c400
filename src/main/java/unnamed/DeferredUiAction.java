package unnamed;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

/**
 * kind 0 sets a MaterialButton icon size. kind 1 applies a SheetController state. Other kinds pass
 * value to a SideSheetBehavior together with its view.
 */
public final class DeferredUiAction implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * Arguments come in the order value, kind, target, which differs from field order.
     */
    public DeferredUiAction(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.value = i;
    }

    @Override
    public final void run() {
        int i = this.kind;
        int value2 = this.value;
        Object obj = this.target;
        switch (i) {
            case 0:
                MaterialButton materialButton = (MaterialButton) obj;
                materialButton.setIconSize(value2);
                return;
            case 1:
                ((SheetController) obj).applyState(value2);
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) obj;
                Reference reference = sideSheetBehavior.viewRef;
                // The view is held through a reference. If the reference is unset or cleared,
                // nothing happens.
                View view = reference != null ? (View) reference.get() : null;
                if (view != null) {
                    sideSheetBehavior.startSettling(view, value2, false);
                    return;
                }
                return;
        }
    }
}
