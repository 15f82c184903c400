package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The lines a chart shows (the chart library's LineData). */
public class oz0 {
    public final List<pz0> dataSets;
    public int valueTextColor;

    public oz0(List<pz0> dataSets) {
        this.dataSets = dataSets != null ? dataSets : new ArrayList<pz0>();
    }

    /** Sets the colour of the value labels. */
    public void h(int color) {
        valueTextColor = color;
    }
}
