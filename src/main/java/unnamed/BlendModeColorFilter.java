/*
 * Wraps a platform ColorFilter built from a packed long color and an int blend-mode code, picking
 * the Android API by SDK level. The two inputs are kept so that equality, hashing and the text
 * form depend only on them and never on the platform filter object.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter {
    public final ColorFilter colorFilter;
    public final long color;
    public final int blendMode;

    public BlendModeColorFilter(int blendMode, long color) {
        ColorFilter filter;
        // From API 29 the platform blend-mode filter is used; older releases only offer
        // PorterDuffColorFilter, so the mode is mapped to a PorterDuff mode instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            BlendModeApi29.prepare();
            filter = BlendModeApi29.create(ColorKt.toArgb(color), ThemeUtils.toAndroidBlendMode(blendMode));
        } else {
            filter = new PorterDuffColorFilter(ColorKt.toArgb(color), ThemeUtils.toAndroidPorterDuffMode(blendMode));
        }
        this.colorFilter = filter;
        this.color = color;
        this.blendMode = blendMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlendModeColorFilter)) {
            return false;
        }
        BlendModeColorFilter blendModeColorFilter = (BlendModeColorFilter) obj;
        long otherColor = blendModeColorFilter.color;
        // Equality looks only at color and blendMode; the wrapped colorFilter is never compared.
        if (!Colors.colorEquals(this.color, otherColor)) {
            return false;
        }
        return this.blendMode == blendModeColorFilter.blendMode;
    }

    @Override
    public final int hashCode() {
        // Computed as blendMode + 31 * Long.hashCode(color); for example, blendMode 3 and a color
        // hashing to 10 give 3 + 310 = 313.
        return Integer.hashCode(this.blendMode) + (Long.hashCode(this.color) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BlendModeColorFilter(color=");
        ValueAppender.appendColor(this.color, sb, ", blendMode=");
        return sb.append(BlendModeNames.nameOf(this.blendMode)).append(')').toString();
    }
}
