package unnamed;

import android.content.Context;
import android.widget.CheckedTextView;

/** A checked text view whose check mark can be tinted. */
public class TintableCheckedTextView extends CheckedTextView {
    public TintableCheckedTextView(Context context) {
        super(context);
    }
}
