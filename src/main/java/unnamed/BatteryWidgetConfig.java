package unnamed;

/** The battery widget's settings: its update interval in ms. */
public final class BatteryWidgetConfig {
    public final long updateIntervalMs;

    public BatteryWidgetConfig(long updateIntervalMs) {
        this.updateIntervalMs = updateIntervalMs;
    }
}
