/*
 * Passes two network events, capability changes and loss of the connection, on to a
 * ConnectivityMonitor. Each handler writes a debug line under the monitor's tag, then reads the
 * monitor's current state and hands it back to updateState.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * A {@link android.net.ConnectivityManager.NetworkCallback} that refreshes the monitor's state on
 * connection changes
 */
public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
  public final ConnectivityMonitor monitor;

  public NetworkChangeCallback(ConnectivityMonitor connectivityMonitor) {
    this.monitor = connectivityMonitor;
  }

  @Override // android.net.ConnectivityManager.NetworkCallback
  public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
    WorkLogger.get().debug(ConnectivityMonitor.TAG, "Network capabilities changed: " + networkCapabilities);
    // The state is re-read from the monitor rather than built from the callback's arguments, so
    // the Network passed in is never used.
    this.monitor.updateState(this.monitor.readState());
  }

  @Override // android.net.ConnectivityManager.NetworkCallback
  public final void onLost(Network network) {
    WorkLogger.get().debug(ConnectivityMonitor.TAG, "Network connection lost");
    this.monitor.updateState(this.monitor.readState());
  }
}
