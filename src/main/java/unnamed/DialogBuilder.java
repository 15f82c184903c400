package unnamed;

import android.content.Context;

/** AlertDialogBuilder under the name NetworkFragment uses. */
public class DialogBuilder extends AlertDialogBuilder {
    public DialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }
}
