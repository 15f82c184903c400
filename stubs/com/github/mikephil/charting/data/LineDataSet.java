// Stand-in for the chart library's LineDataSet: one line of a chart, its points, label, colour and
// fill.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    public final List<Entry> entries;
    public final String label;
    public int color = 0xFF8CEAFF;
    /** Fill the area under the line. */
    public boolean mDrawFilled;
    public int mFillColor = 0xFF8CEAFF;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<Entry>();
        this.label = label;
    }

    /** Sets the line colour. */
    public void setColor(int color) {
        this.color = color;
    }
}
