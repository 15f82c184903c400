/*
 * Writes composition error messages to the Android log at error level.
 */
package unnamed;

import android.util.Log;

public final class CompositionErrors {
    private CompositionErrors() {
    }

    public static void report(String message) {
        Log.e("Composition", message);
    }
}
