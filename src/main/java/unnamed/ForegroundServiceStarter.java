/*
 * Stateless singleton that starts the service named by the given Intent through
 * Context.startForegroundService.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ForegroundServiceStarter {
    public static final ForegroundServiceStarter instance;

    static {
        instance = new ForegroundServiceStarter();
    }

    public void start(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
