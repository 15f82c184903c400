package unnamed;

/**
 * x and y go into separate buffers under the same timestamp.
 */
public final class PointSeries {
    public long timestamp;
    public final SampleBuffer xValues = new SampleBuffer();
    public final SampleBuffer yValues = new SampleBuffer();

    // The point packs the x float bits in the high half and the y float bits in the low half.
    public final void addPoint(long timestamp2, long cursor) {
        this.xValues.addSample(timestamp2, Float.intBitsToFloat((int) (cursor >> 32)));
        // The mask keeps only the low 32 bits, which hold y.
        this.yValues.addSample(timestamp2, Float.intBitsToFloat((int) (cursor & 4294967295L)));
    }
}
