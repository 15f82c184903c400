package unnamed;

import android.app.Activity;

public final class WindowUtils {
    /** Edge to edge: the content is laid out behind the system bars (the host pads it by their insets). */
    public static void prepare(Activity activity) {
        activity.getWindow().setDecorFitsSystemWindows(false);
    }
}
