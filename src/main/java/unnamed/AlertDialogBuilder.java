/*
 * Collects a dialog's title, message, buttons and single-choice items into a DialogParams bound to
 * a themed context. create then applies them to a new AppAlertDialog's controller, and show does
 * the same and displays the dialog. Setters return the builder so calls chain, and each setter
 * overwrites the earlier value for its slot.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

/** Builds and shows an AppAlertDialog in the given dialog style (appcompat's AlertDialog.Builder). */
public class AlertDialogBuilder {
    /**
     * Typed as Object, so every setter casts it to DialogParams; callers set title and message
     * through the same cast.
     */
    public final Object params;
    public final int themeResId;

    public AlertDialogBuilder(Context context, int themeResId) {
        this.themeResId = themeResId;
        // Wrapping the context in the theme makes the dialog's views inflate in the given dialog
        // style.
        this.params = new DialogParams(new ContextThemeWrapper(context, themeResId));
    }

    public AlertDialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        ((DialogParams) params).positiveText = text;
        ((DialogParams) params).positiveListener = listener;
        return this;
    }

    public AlertDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        ((DialogParams) params).negativeText = text;
        ((DialogParams) params).negativeListener = listener;
        return this;
    }

    /**
     * Same as setPositiveButton, under the other name callers use.
     */
    public AlertDialogBuilder setPositive(CharSequence text, DialogInterface.OnClickListener listener) {
        return setPositiveButton(text, listener);
    }

    public AlertDialogBuilder setNegative(CharSequence text, DialogInterface.OnClickListener listener) {
        return setNegativeButton(text, listener);
    }

    public AlertDialogBuilder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
        ((DialogParams) params).items = items;
        ((DialogParams) params).checkedItem = checkedItem;
        ((DialogParams) params).itemListener = listener;
        return this;
    }

    public AppAlertDialog create() {
        DialogParams p = (DialogParams) params;
        AppAlertDialog dialog = new AppAlertDialog((ContextThemeWrapper) p.context, themeResId);
        // All setters must run before this point; show runs create first and only then displays
        // the dialog, keeping that order.
        p.apply(dialog.controller);
        return dialog;
    }

    public AppAlertDialog show() {
        AppAlertDialog dialog = create();
        dialog.show();
        return dialog;
    }
}
