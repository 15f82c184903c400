package unnamed;

/** One core's frequencies in MHz and its load in % of the maximum (a dashboard CPU row). */
public class CpuInfo {
    public int currentFrequency;
    public int maxFrequency;
    public int percent;

    public CpuInfo(int currentFrequency, int maxFrequency) {
        this.currentFrequency = currentFrequency;
        this.maxFrequency = maxFrequency;
    }
}
