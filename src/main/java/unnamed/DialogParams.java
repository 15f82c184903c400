package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/** What a dialog builder collects before the dialog exists (appcompat's AlertController.AlertParams). */
public class DialogParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText, negativeText;
    public DialogInterface.OnClickListener positiveListener, negativeListener;

    public DialogParams(Context context) {
        this.context = context;
    }

    public void apply(DialogController controller) {
        controller.title = title;
        controller.message = message;
        controller.positiveText = positiveText;
        controller.positiveListener = positiveListener;
        controller.negativeText = negativeText;
        controller.negativeListener = negativeListener;
    }
}
