/*
 * Reports whether Android system tracing is currently enabled.
 */
package unnamed;

import android.os.Trace;

public final class Tracing {
    private Tracing() {
    }

    public static boolean mark() {
        return Trace.isEnabled();
    }
}
