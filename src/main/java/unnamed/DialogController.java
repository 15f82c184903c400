/*
 * Keeps one dialog's content and widgets in public fields. DialogParams.apply fills the text,
 * listener and list fields, and the view fields are filled in once the dialog builds its layout.
 * onButtonClick matches the tapped view by reference against the three button fields and then
 * dismisses.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController.RecycleListView;
import androidx.core.widget.NestedScrollView;

import com.telsavan.developers3k.mydevice.R;

/**
 * Holds what an AppAlertDialog shows (title, message, buttons, list) and its views once
 * AppAlertDialog.onCreate has built them (appcompat's AlertController).
 */
public class DialogController {
    public final BaseDialog dialog;
    public final Context context;
    public final Window window;
    public int layoutRes = R.layout.app_alert_dialog;
    public NestedScrollView scrollView;
    public TextView messageView;
    public CharSequence message;
    public RecycleListView listView;
    public ListAdapter adapter;
    /**
     * -1 means no row is checked; DialogParams.apply overwrites it only when it builds a list.
     */
    public int checkedItem = -1;
    public final IndexedClickListener buttonHandler = new IndexedClickListener(0, this);
    public Button positiveButton, negativeButton, neutralButton;
    public CharSequence positiveText, negativeText, neutralText;
    public DialogInterface.OnClickListener positiveListener, negativeListener, neutralListener;
    public View customTitleView;
    public ImageView iconView;
    public CharSequence title;
    public boolean showTitle = true;
    public Drawable icon;
    public TextView titleView;

    public DialogController(Context context, BaseDialog dialog, Window window) {
        this.context = context;
        this.dialog = dialog;
        this.window = window;
    }

    /** The panel of the custom layout when it has one, else the standard panel. */
    public static ViewGroup resolvePanel(View custom, View fallback) {
        // Whichever view is chosen is cast to ViewGroup, so a view that is not a ViewGroup throws
        // ClassCastException; a null custom view selects the fallback.
        return (ViewGroup) (custom != null ? custom : fallback);
    }

    /** Runs the listener of the tapped button (BUTTON_POSITIVE -1, NEGATIVE -2, NEUTRAL -3), then closes. */
    public void onButtonClick(View button) {
        // If a button has no listener, or the view matches none of the three buttons, no listener
        // runs, but the dialog is still dismissed below.
        if (button == positiveButton && positiveListener != null) {
            positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        } else if (button == negativeButton && negativeListener != null) {
            negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        } else if (button == neutralButton && neutralListener != null) {
            neutralListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
        }
        dialog.dismiss();
    }
}
