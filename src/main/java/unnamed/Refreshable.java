package unnamed;

/** Something BatteryReceiver kind 0 refreshes on each broadcast. */
public interface Refreshable {
    void refresh();
}
