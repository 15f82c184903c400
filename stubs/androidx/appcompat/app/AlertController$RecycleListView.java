// Stand-in for appcompat's AlertController.RecycleListView: the dialog's list, with the top padding
// used when there is no title (m) and the bottom padding used when there are no buttons (n).
package androidx.appcompat.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class AlertController$RecycleListView extends ListView {
    public int m;
    public int n;

    public AlertController$RecycleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        m = getPaddingTop();
        n = getPaddingBottom();
    }
}
