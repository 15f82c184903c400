package unnamed;

/** The live CPU screen's chart data: the chart's lines, empty at first. */
public class UsageLineData extends LinePlotData {
}
