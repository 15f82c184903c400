package unnamed;

import android.content.Context;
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
}
