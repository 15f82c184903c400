package unnamed;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of a chart under the names BatteryFragment uses (LineDataSet is the same line): its
 * colours, curve mode, fill, circles, value labels, width and highlight colour.
 */
public class LinePlotSeries extends LineDataSet {
    public final List<Integer> colors = new ArrayList<>();
    public int mode;
    public float cubicIntensity = 0.2f;
    public boolean drawFilled;
    public boolean drawCircles = true;
    public boolean drawValues = true;
    public float lineWidth = 1f;
    public int highlightColor;
    public int fillColor;
    public int fillAlpha = 85;

    public LinePlotSeries(List<Entry> entries, String label) {
        super(entries, label);
        colors.add(color);
    }

    /** One colour for the whole line, replacing the list. */
    @Override
    public void setColor(int color) {
        colors.clear();
        colors.add(color);
        super.setColor(color);
    }
}
