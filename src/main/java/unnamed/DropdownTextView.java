package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.PopupWindow;

/** A text field with a drop-down list of choices (Material's exposed drop-down). */
public class DropdownTextView extends AutoCompleteTextView {
    public final Popup popup;

    public DropdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        popup = new Popup(context);
    }

    /** The text a chosen item puts in the field. */
    public static CharSequence convertSelection(DropdownTextView view, Object item) {
        return view.convertSelectionToString(item);
    }

    /** The drop-down's window and list. */
    public static class Popup {
        public final PopupWindow popupWindow;
        public final ListView listView;

        public Popup(Context context) {
            listView = new ListView(context);
            popupWindow = new PopupWindow(listView);
        }

        public void dismiss() {
            popupWindow.dismiss();
        }
    }
}
