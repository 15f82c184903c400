package unnamed;

import android.graphics.BlendMode;
import android.graphics.ColorFilter;

/** Blend-mode colour filters (API 29+). */
public final class BlendModeApi29 {
    private BlendModeApi29() {
    }

    /** Nothing to set up: the platform class is there from API 29. */
    public static void prepare() {
    }

    public static ColorFilter create(int argb, BlendMode mode) {
        return new android.graphics.BlendModeColorFilter(argb, mode);
    }
}
