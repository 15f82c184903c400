package unnamed;

import android.app.Dialog;
import android.content.Context;

/** The dialog base of the app's alert dialogs (appcompat's AppCompatDialog). */
public class BaseDialog extends Dialog {
    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
