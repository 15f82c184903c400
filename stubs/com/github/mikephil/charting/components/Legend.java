// Stand-in for the chart library's Legend: the row of series labels under the chart.
package com.github.mikephil.charting.components;

public class Legend {
    public int textColor = 0xFF000000;
}
