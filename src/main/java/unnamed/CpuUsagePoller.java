package unnamed;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.telsavan.developers3k.mydevice.R;
import com.telsavan.developers3k.mydevice.cpulive.LiveDashboard;

import java.util.List;

/**
 * The posted refresh task of a screen; kind says whose.
 */
public final class CpuUsagePoller implements Runnable {
    public final int kind;
    public final Object owner;

    public CpuUsagePoller(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            // Battery page: one point a second on the voltage and temperature charts.
            case 2:
                BatteryFragment battery = (BatteryFragment) owner;
                addPoint(battery, battery.voltageChart, false, battery.voltageValue);
                addPoint(battery, battery.temperatureChart, true, battery.temperatureValue);
                battery.handler.postDelayed(this, 1000);
                break;
            // The live CPU screen: cores, usage and rows, and a point on the usage chart, each second.
            case 14:
                LiveDashboard live = (LiveDashboard) owner;
                int usage = live.cpuInfo.refresh(live, live.frequencyRecyclerView, 1, live.cpuFrequencyText,
                        live.usageProgressBar, live.usageText, live.themeColor, live.themeColorOpacity);
                live.handler.postDelayed(this, 1000);
                LineData data = live.usageChart.getData();
                if (data.dataSets.isEmpty()) {
                    LineDataSet set = new LineDataSet(null, live.getString(R.string.cpu_usage));
                    set.setColor(live.getColor(live.themeColor));
                    set.mDrawFilled = true;
                    set.mFillColor = live.getColor(live.themeColorOpacity);
                    data.dataSets.add(set);
                }
                List<Entry> points = data.dataSets.get(0).entries;
                points.add(new Entry(points.isEmpty() ? 0 : points.get(points.size() - 1).x + 1, usage));
                if (points.size() > 60) {
                    points.remove(0);
                }
                live.usageChart.invalidate();
                break;
            default:
                // 16: MainActivity's one-shot after start, which has nothing to do.
                break;
        }
    }

    /** Appends value to the chart's line, made on first use; the last 50 points stay. */
    private static void addPoint(BatteryFragment battery, LineChart chart, boolean temperature, float value) {
        LineData data = chart.getData();
        if (data.dataSets.isEmpty()) {
            LinePlotSeries set = battery.buildDataSet(temperature);
            set.mDrawFilled = set.drawFilled;
            set.mFillColor = set.fillAlpha << 24 | set.fillColor & 0xFFFFFF;
            data.dataSets.add(set);
        }
        List<Entry> entries = data.dataSets.get(0).entries;
        entries.add(new Entry(entries.isEmpty() ? 0 : entries.get(entries.size() - 1).x + 1, value));
        if (entries.size() > 50) {
            entries.remove(0);
        }
        chart.invalidate();
    }
}
