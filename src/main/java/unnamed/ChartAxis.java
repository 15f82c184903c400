package unnamed;

/** A chart axis (the chart library's XAxis/YAxis); PlotAxis holds its names on the Battery page. */
public class ChartAxis extends PlotAxis {
    /** Whether the axis is drawn. */
    public boolean a = true;
    /** Label colour. */
    public int e = 0xFF000000;
    /** Axis line colour. */
    public int g = 0xFF808080;
    /** Grid lines and axis line colour under the live CPU screen's names. */
    public boolean gridLinesEnabled = true;
    public int lineColor = 0xFF808080;
}
