/*
 * Keeps the last time passed to recordTime, 0 until the first call.
 */
package unnamed;

public class MeasurementPreferences {
    public long lastTime;

    public void recordTime(long time) {
        lastTime = time;
    }
}
