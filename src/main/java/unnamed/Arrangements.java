/*
 * Holds a vertical arrangement constant built from Gravity.TOP and 0f.
 */
package unnamed;

import android.view.Gravity;

public final class Arrangements {
    public static final VerticalArrangement top = new VerticalArrangement(Gravity.TOP, 0f);
}
