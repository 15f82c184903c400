package unnamed;

/** The lines of a chart, empty at first (the chart library's LineData). */
public class LinePlotData extends PlotData {
}
