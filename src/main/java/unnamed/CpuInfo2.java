package unnamed;

import android.content.Context;

/** The live CPU screen's readings: CpuInfoAdapter, with the core count as coreCount. */
public class CpuInfo2 extends CpuInfoAdapter {
    public final Integer coreCount = cpuCores;

    public CpuInfo2(Context context) {
    }
}
