package unnamed;

/** Counts engagement time from the last recorded moment. */
public class EngagementTracker {
    public EngagementService service;
    public long lastTime;
    public long engagedMillis;

    public void recordEngagement(boolean foreground, boolean force, long now) {
        if (lastTime != 0) {
            engagedMillis += now - lastTime;
        }
        lastTime = now;
    }
}
