package unnamed;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;

import roundedhorizontalprogress.RoundedHorizontalProgressBar;

/**
 * The live CPU readings (the dashboard's CPU card and the live CPU screen): the core count, each
 * core's current and maximum frequency from /sys/devices/system/cpu/cpuN/cpufreq and the overall
 * usage from /proc/stat.
 */
public class CpuInfoAdapter {
    public final Integer cpuCores = Runtime.getRuntime().availableProcessors();
    public final ArrayList<CpuInfo> cores = new ArrayList<>();
    public CpuFrequencyAdapter adapter;
    private long lastBusy, lastTotal;

    public CpuInfoAdapter(DashboardFragment fragment) {
    }

    public CpuInfoAdapter(Context context) {
    }

    /** A cpufreq file of the core (kHz) in MHz; 0 when it can't be read. */
    public static int readMhz(int core, String file) {
        try {
            return Integer.parseInt(SysfsReader.readFile("/sys/devices/system/cpu/cpu" + core + "/cpufreq/" + file)) / 1000;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Busy share of the time since the last reading (since boot the first time) from /proc/stat's
     * cpu line; -1 when the file can't be read or no time passed.
     */
    public int readUsage() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/stat"))) {
            String[] fields = reader.readLine().trim().split("\\s+");
            long total = 0;
            for (int i = 1; i < fields.length; i++) {
                total += Long.parseLong(fields[i]);
            }
            // idle and iowait are the 4th and 5th values.
            long busy = total - Long.parseLong(fields[4]) - (fields.length > 5 ? Long.parseLong(fields[5]) : 0);
            long busyDelta = busy - lastBusy, totalDelta = total - lastTotal;
            lastBusy = busy;
            lastTotal = total;
            return totalDelta > 0 ? (int) (busyDelta * 100 / totalDelta) : -1;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Reads every core and the usage and shows them: the rows (CpuFrequencyAdapter of the given
     * mode: 0 CpuInfo rows, else CpuCoreInfo rows), the average and top frequency, the usage bar
     * and "N%". Without /proc/stat the usage is the cores' average load. Returns the usage.
     */
    public int refresh(Context context, RecyclerView list, int mode, TextView frequencyText,
                       RoundedHorizontalProgressBar usageBar, TextView usageText, int color, int opacityColor) {
        cores.clear();
        int sumCurrent = 0, topMax = 0, sumPercent = 0;
        for (int i = 0; i < cpuCores; i++) {
            int current = readMhz(i, "scaling_cur_freq"), max = readMhz(i, "cpuinfo_max_freq");
            cores.add(mode == 0 ? new CpuInfo(current, max) : new CpuCoreInfo(current, max));
            sumCurrent += current;
            topMax = Math.max(topMax, max);
            sumPercent += max > 0 ? current * 100 / max : 0;
        }
        int usage = readUsage();
        if (usage < 0) {
            usage = sumPercent / cpuCores;
        }
        if (adapter == null) {
            adapter = new CpuFrequencyAdapter(cores, context, mode);
            list.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        frequencyText.setText(sumCurrent / cpuCores + " / " + topMax + " MHz");
        usageBar.setProgress(usage);
        usageBar.setProgressColors(context.getColor(opacityColor), context.getColor(color));
        usageText.setText(usage + "%");
        return usage;
    }
}
