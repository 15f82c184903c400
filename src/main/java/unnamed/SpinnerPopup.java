package unnamed;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;

/** A spinner's drop-down list (appcompat's AppCompatSpinner.DropdownPopup). */
public class SpinnerPopup extends ListPopupWindow {
    public AdapterView spinner;
    public ListAdapter adapter;

    public SpinnerPopup(Context context) {
        super(context);
    }
}
