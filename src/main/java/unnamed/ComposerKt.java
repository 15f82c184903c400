/*
 * Logs a warning under the Compose tag when an outline has an unexpected type.
 */
package unnamed;

import android.util.Log;

public final class ComposerKt {
    private ComposerKt() {
    }

    public static void reportUnexpectedPath() {
        Log.w("Compose", "Unexpected outline type");
    }
}
