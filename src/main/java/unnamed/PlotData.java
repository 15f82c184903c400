package unnamed;

/** The chart's data under the name BatteryFragment uses (the chart library's ChartData). */
public class PlotData extends oz0 {
    public PlotData() {
        super(null);
    }

    public void setValueTextColor(int color) {
        h(color);
    }
}
