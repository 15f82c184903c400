package unnamed;

import android.app.Activity;
import android.os.Build;

public final class WindowUtils {
    /** Edge to edge (API 30+): the content is laid out behind the system bars; the host pads it by their insets. */
    public static void prepare(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.getWindow().setDecorFitsSystemWindows(false);
        }
    }
}
