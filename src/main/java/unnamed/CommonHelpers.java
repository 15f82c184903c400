package unnamed;

import java.util.ArrayList;

/** Chart helpers. */
public final class CommonHelpers {
    /** A chart line over the entries in one colour. */
    public static pz0 createDataSet(int color, String label, ArrayList<hc0> entries) {
        pz0 set = new pz0(entries, label);
        set.e(color);
        return set;
    }
}
