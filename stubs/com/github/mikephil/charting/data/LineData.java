// Stand-in for the chart library's LineData: the lines a chart shows.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    public final List<LineDataSet> dataSets;
    public int valueTextColor;

    public LineData(List<LineDataSet> dataSets) {
        this.dataSets = dataSets != null ? dataSets : new ArrayList<LineDataSet>();
    }

    /** Sets the colour of the value labels. */
    public void setValueTextColor(int color) {
        valueTextColor = color;
    }
}
