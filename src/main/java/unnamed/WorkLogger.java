/*
 * Builds "WM-" log tags cut to 23 characters and writes debug messages to the platform Log through
 * one shared instance.
 */
package unnamed;

import android.util.Log;

/** WorkManager's logger. */
public class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static String tagWithPrefix(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
