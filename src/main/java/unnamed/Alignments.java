package unnamed;

import android.view.Gravity;

/** Alignments as android.view.Gravity flags. */
public final class Alignments {
    public static final Object contentAlignment = Gravity.CENTER;
}
