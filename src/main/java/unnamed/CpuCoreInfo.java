package unnamed;

/** A core's row on the live CPU screen: the same data as CpuInfo. */
public class CpuCoreInfo extends CpuInfo {
    public CpuCoreInfo(int currentFrequency, int maxFrequency) {
        super(currentFrequency, maxFrequency);
    }
}
