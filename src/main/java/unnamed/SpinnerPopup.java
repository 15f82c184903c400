package unnamed;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.ListView;

/** A spinner's drop-down list (appcompat's AppCompatSpinner.DropdownPopup). */
public class SpinnerPopup extends ListPopupWindow implements PopupCallback {
    public AdapterView spinner;
    public ListAdapter adapter;

    public SpinnerPopup(Context context) {
        super(context);
    }

    /** Shows the list with the spinner's text direction and alignment. */
    public void show(int textDirection, int textAlignment) {
        show();
        ListView list = getListView();
        if (list != null) {
            list.setTextDirection(textDirection);
            list.setTextAlignment(textAlignment);
        }
    }
}
