package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/** The dialog base of the app's alert dialogs (appcompat's AppCompatDialog): a window without a title bar. */
public class BaseDialog extends Dialog {
    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The dialog draws its own title panel, so the window has none.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
