package unnamed;

/** The battery widget's update interval in ms, as chosen on its settings screen. */
public final class BatteryInterval {
    public long intervalMs;

    public BatteryInterval(long intervalMs) {
        this.intervalMs = intervalMs;
    }
}
