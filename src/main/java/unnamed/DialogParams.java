/*
 * Collects a title, a message, positive and negative buttons and an optional single-choice list;
 * apply then copies these into a DialogController. The list widget and its adapter are created
 * only inside apply and only when items is non-null, so for a plain message dialog the
 * controller's list fields keep their prior values.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertController.RecycleListView;

/** What a dialog builder collects before the dialog exists (appcompat's AlertController.AlertParams). */
public class DialogParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText, negativeText;
    public DialogInterface.OnClickListener positiveListener, negativeListener;
    /** A single-choice list: its rows, the checked row (-1 none) and the listener told of a tap. */
    public CharSequence[] items;
    public int checkedItem = -1;
    public DialogInterface.OnClickListener itemListener;

    public DialogParams(Context context) {
        this.context = context;
    }

    public void apply(DialogController controller) {
        controller.title = title;
        controller.message = message;
        controller.positiveText = positiveText;
        controller.positiveListener = positiveListener;
        controller.negativeText = negativeText;
        controller.negativeListener = negativeListener;
        if (items != null) {
            RecycleListView list = new RecycleListView(context, null);
            list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            // itemListener is read when a row is tapped, not when apply runs; it receives the
            // controller's dialog and the row index, so tapping the third row passes 2.
            list.setOnItemClickListener((parent, view, position, id) -> itemListener.onClick(controller.dialog, position));
            controller.listView = list;
            controller.adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, items);
            controller.checkedItem = checkedItem;
        }
    }
}
