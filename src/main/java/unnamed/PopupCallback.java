package unnamed;

import android.widget.ListView;

/** A popup list that can be shown and dismissed. */
public interface PopupCallback {
    void show();

    void dismiss();

    boolean isShowing();

    ListView getListView();
}
