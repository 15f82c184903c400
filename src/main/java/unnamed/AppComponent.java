/*
 * Exposes the Android Context and shared services for other code.
 */
package unnamed;

import android.content.Context;

public interface AppComponent {
    Context getContext();
    Dispatcher getDispatcher();
    Logger getLogger();
    CacheStore getCache();
    NetworkClient getNetwork();
}
