// Stand-in for the chart library's Legend: the row of series labels under the chart.
package com.github.mikephil.charting.components;

public class Legend {
    /** The label colour. */
    public int e = 0xFF000000;
    /** The label colour under the Battery page's and live CPU screen's name. */
    public int textColor = 0xFF000000;
}
