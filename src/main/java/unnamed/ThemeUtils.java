package unnamed;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.PorterDuff;
import android.util.TypedValue;

/** Theme lookups. */
public final class ThemeUtils {
    /** The colour a theme attribute resolves to in the context's theme. */
    public static int resolveColorAttr(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    public static int getAttrColor(Context context, int attr) {
        return resolveColorAttr(context, attr);
    }

    public static int getColorRes(String code) {
        return UiFontHelper.getColorRes(code);
    }

    public static int getDialogStyle(String code) {
        return UiFontHelper.getDialogStyle(code);
    }

    /** Compose blend modes 0-17 as Porter-Duff modes (12 Plus is ADD, 13 Modulate MULTIPLY). */
    private static final PorterDuff.Mode[] PORTER_DUFF = {PorterDuff.Mode.CLEAR, PorterDuff.Mode.SRC,
            PorterDuff.Mode.DST, PorterDuff.Mode.SRC_OVER, PorterDuff.Mode.DST_OVER, PorterDuff.Mode.SRC_IN,
            PorterDuff.Mode.DST_IN, PorterDuff.Mode.SRC_OUT, PorterDuff.Mode.DST_OUT, PorterDuff.Mode.SRC_ATOP,
            PorterDuff.Mode.DST_ATOP, PorterDuff.Mode.XOR, PorterDuff.Mode.ADD, PorterDuff.Mode.MULTIPLY,
            PorterDuff.Mode.SCREEN, PorterDuff.Mode.OVERLAY, PorterDuff.Mode.DARKEN, PorterDuff.Mode.LIGHTEN};

    /** A Compose blend mode (0 Clear ... 28 Luminosity, the platform's order) as the platform's. */
    public static BlendMode toAndroidBlendMode(int mode) {
        BlendMode[] modes = BlendMode.values();
        return mode >= 0 && mode < modes.length ? modes[mode] : BlendMode.SRC_OVER;
    }

    /** The Porter-Duff mode for a Compose blend mode; 24 Multiply too, others draw SRC_OVER. */
    public static PorterDuff.Mode toAndroidPorterDuffMode(int mode) {
        if (mode >= 0 && mode < PORTER_DUFF.length) {
            return PORTER_DUFF[mode];
        }
        return mode == 24 ? PorterDuff.Mode.MULTIPLY : PorterDuff.Mode.SRC_OVER;
    }

    /** Asks for the node to be drawn again. */
    public static void invalidateDraw(ModifierNodeBase node) {
        node.drawInvalid = true;
    }
}
