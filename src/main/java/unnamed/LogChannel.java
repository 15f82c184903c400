/*
 * Writes messages to the Android log under the tag "Measurement" at a fixed priority. logValue
 * places ": value" after the message.
 */
package unnamed;

import android.util.Log;

/** One level of the measurement log. */
public class LogChannel {
    public final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "Measurement", message);
    }

    public void logValue(Object value, String message) {
        log(message + ": " + value);
    }
}
