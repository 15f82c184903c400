// Stand-in for the chart library's Description: the caption drawn in the chart's corner.
package com.github.mikephil.charting.components;

public class Description {
    public String text = "";
    public int textColor = 0xFF000000;
}
