// Stand-in for androidx NestedScrollView: the platform ScrollView, whose executeKeyEvent scrolls on
// arrow/page keys as the dialog expects.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {
    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
