package unnamed;

import android.content.Context;

/**
 * Permission check (ContextCompat under its short name).
 */
public final class xt0 {
    private xt0() {
    }

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int n(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
