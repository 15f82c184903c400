/*
 * A plain TextView subclass built from a context alone.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

/** AppCompatTextView. */
public class CompatTextView extends TextView {
    public CompatTextView(Context context) {
        super(context);
    }
}
