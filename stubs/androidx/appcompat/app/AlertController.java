// Stand-in for appcompat's AlertController, holding only its RecycleListView: the dialog's list, with
// the top padding used when there is no title and the bottom padding used when there are no buttons.
package androidx.appcompat.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class AlertController {
    public static class RecycleListView extends ListView {
        public int mPaddingTopNoTitle;
        public int mPaddingBottomNoButtons;

        public RecycleListView(Context context, AttributeSet attrs) {
            super(context, attrs);
            mPaddingTopNoTitle = getPaddingTop();
            mPaddingBottomNoButtons = getPaddingBottom();
        }
    }
}
