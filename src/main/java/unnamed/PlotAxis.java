package unnamed;

/**
 * A chart axis under the names BatteryFragment uses (the chart library's AxisBase): whether it is
 * drawn, its label formatter, grid lines and colours. ChartAxis is the same axis.
 */
public class PlotAxis {
    public boolean enabled = true;
    public DefaultAxisFormatter valueFormatter = new DefaultAxisFormatter();
    public boolean drawGridLines = true;
    public int gridColor = 0xFFCCCCCC;
    public int textColor = 0xFF000000;
}
