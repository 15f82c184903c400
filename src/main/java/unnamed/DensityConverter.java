package unnamed;

import android.content.res.Resources;

/** dp to pixels at the display's density (the chart library's Utils.convertDpToPixel). */
public final class DensityConverter {
    private DensityConverter() {
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
