package unnamed;

import com.github.mikephil.charting.charts.LineChart;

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
            default:
                // 16: MainActivity's one-shot after start, which has nothing to do.
                break;
        }
    }

    /** Appends value to the chart's line, made on first use; the last 50 points stay. */
    private static void addPoint(BatteryFragment battery, LineChart chart, boolean temperature, float value) {
        oz0 data = chart.getData();
        if (data.dataSets.isEmpty()) {
            LinePlotSeries set = battery.buildDataSet(temperature);
            set.A = set.drawFilled;
            set.x = set.fillAlpha << 24 | set.fillColor & 0xFFFFFF;
            data.dataSets.add(set);
        }
        List<hc0> entries = data.dataSets.get(0).entries;
        entries.add(new hc0(entries.isEmpty() ? 0 : entries.get(entries.size() - 1).x + 1, value));
        if (entries.size() > 50) {
            entries.remove(0);
        }
        chart.invalidate();
    }
}
