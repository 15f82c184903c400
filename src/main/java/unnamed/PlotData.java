package unnamed;

import com.github.mikephil.charting.data.LineData;

/** The chart's data under the name BatteryFragment uses (the chart library's ChartData). */
public class PlotData extends LineData {
    public PlotData() {
        super(null);
    }
}
