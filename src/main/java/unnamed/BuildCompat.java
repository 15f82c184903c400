/*
 * Computes once, at class initialization, whether the device runs Android 9 (API 28) or later.
 */
package unnamed;

import android.os.Build;

public abstract class BuildCompat {
    public static final boolean isAtLeastPie;

    static {
        isAtLeastPie = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }
}
