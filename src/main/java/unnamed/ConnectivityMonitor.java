/*
 * readState asks ConnectivityManager for the active network's capabilities and is true only if
 * they include the internet capability. updateState only stores whatever it is given, so connected
 * changes only when a caller passes it a state.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/** Tracks whether the device has a validated internet connection. */
public class ConnectivityMonitor {
    public static final String TAG = WorkLogger.tagWithPrefix("NetworkStateTracker");
    public final ConnectivityManager connectivityManager;
    public boolean connected;

    public ConnectivityMonitor(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean readState() {
        // With no active network the capabilities come back null, and the result is then false
        // rather than an exception.
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public void updateState(boolean state) {
        connected = state;
    }
}
