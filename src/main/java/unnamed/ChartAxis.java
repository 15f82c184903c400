package unnamed;

/** A chart axis (the chart library's XAxis/YAxis); PlotAxis holds its names on the Battery page. */
public class ChartAxis extends PlotAxis {
    /** Grid lines and axis line colour under the live CPU screen's names. */
    public boolean gridLinesEnabled = true;
    public int lineColor = 0xFF808080;
}
