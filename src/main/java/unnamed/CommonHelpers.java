package unnamed;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;

/** Chart helpers. */
public final class CommonHelpers {
    /** A chart line over the entries in one colour. */
    public static LineDataSet createDataSet(int color, String label, ArrayList<Entry> entries) {
        LineDataSet set = new LineDataSet(entries, label);
        set.setColor(color);
        return set;
    }
}
