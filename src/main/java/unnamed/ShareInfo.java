package unnamed;

import android.app.Activity;

/** A "label: text" to share, and the activity that starts the chooser. */
public class ShareInfo {
    public final String label;
    public final String text;
    public final Activity activity;

    public ShareInfo(String label, String text, Activity activity) {
        this.label = label;
        this.text = text;
        this.activity = activity;
    }
}
