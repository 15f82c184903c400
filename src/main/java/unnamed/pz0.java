package unnamed;

import java.util.ArrayList;
import java.util.List;

/** One line of a chart (the chart library's LineDataSet): its points, label, colour and fill. */
public class pz0 {
    public final List<hc0> entries;
    public final String label;
    public int color = 0xFF8CEAFF;
    /** Fill the area under the line. */
    public boolean A;
    /** The fill colour. */
    public int x = 0xFF8CEAFF;

    public pz0(List<hc0> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<hc0>();
        this.label = label;
    }

    /** Sets the line colour. */
    public void e(int color) {
        this.color = color;
    }
}
