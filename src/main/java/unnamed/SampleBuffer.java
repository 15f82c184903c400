/*
 * Ring buffer that overwrites the oldest of 20 samples once full.
 */
package unnamed;

/** The last 20 (time, value) samples of one axis. */
public class SampleBuffer {
    public final long[] times = new long[20];
    public final float[] values = new float[20];
    public int index = -1;
    public int count;

    public void addSample(long time, float value) {
        // index starts at -1 so the first sample lands in slot 0; after slot 19 it wraps, since
        // (19 + 1) % 20 = 0.
        index = (index + 1) % times.length;
        times[index] = time;
        values[index] = value;
        count = Math.min(count + 1, times.length);
    }
}
