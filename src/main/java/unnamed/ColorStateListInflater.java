/*
 * Inflates a ColorStateList from an XML parser by handing it, with the theme, to the platform's
 * createFromXml.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;

/** ColorStateListInflaterCompat: inflates a colour state list from its XML. */
public final class ColorStateListInflater {
    public static final ThreadLocal<TypedValue> TEMP_VALUE = new ThreadLocal<>();

    /**
     * Parse or resource errors from createFromXml reach the caller as thrown exceptions.
     */
    public static ColorStateList inflate(Resources resources, XmlResourceParser parser, Resources.Theme theme) throws Exception {
        return ColorStateList.createFromXml(resources, parser, theme);
    }
}
