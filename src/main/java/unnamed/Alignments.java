/*
 * Holds alignment constants as android.view.Gravity bit flags, boxed as Integer, or wrapped in the
 * horizontal and vertical alignment types.
 */
package unnamed;

import android.view.Gravity;

/** Alignments as android.view.Gravity flags. */
public final class Alignments {
    /**
     * TOP | START combines a vertical and a horizontal bit into one int.
     */
    public static final Object DEFAULT = Gravity.TOP | Gravity.START;
    /**
     * The same flag as center.
     */
    public static final Object contentAlignment = Gravity.CENTER;
    public static final Object topCenter = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    public static final Object center = Gravity.CENTER;
    public static final Object centerEnd = Gravity.CENTER_VERTICAL | Gravity.END;
    public static final HorizontalAlignment start = new HorizontalAlignment(Gravity.START);
    public static final VerticalAlignment centerVertically = new VerticalAlignment(Gravity.CENTER_VERTICAL);
}
