package unnamed;

import android.content.DialogInterface;

/** Share buttons with their own kinds. Kind 1: the sensor row's "label: value" (as ShareClickListener kind 13). */
public class ShareButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object payload;

    public ShareButtonListener(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 1) {
            new ShareClickListener(13, payload).onClick(dialog, which);
        }
    }
}
