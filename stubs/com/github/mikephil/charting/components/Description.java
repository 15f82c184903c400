// Stand-in for the chart library's Description: the caption drawn in the chart's corner.
package com.github.mikephil.charting.components;

public class Description {
    /** The caption text. */
    public String f = "";
    /** The caption colour. */
    public int e = 0xFF000000;
    /** The caption text and colour under the Battery page's and live CPU screen's names. */
    public String text = "";
    public int textColor = 0xFF000000;
}
