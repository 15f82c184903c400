package unnamed;

import android.content.Context;
import android.view.View;

/** A view added to its parent once the parent is attached. */
public class AttachedChildView extends View {
    public AttachedChildView(Context context) {
        super(context);
    }
}
