/*
 * Builds a TextStyle from an existing one with some attributes overridden, where a zero or null
 * argument means keep the existing value. If every argument is unset or already equal to the
 * style's value, the same instance is returned instead of a copy, so callers can compare by
 * reference to detect no change.
 */
package unnamed;

public abstract class TextStyleUtil {
    public static final int defaultInt;
    public static final long defaultLong;

    static {
        defaultInt = 0;
        FontResource[] fontResourceArr2 = TextDefaults.defaultFamilies;
        defaultLong = TextDefaults.defaultLongValue;
    }

    public static final TextStyle copyTextStyle(TextStyle textStyle, int textAlign, int textDirection, long lineHeight, FontFamily fontFamily, FontWeight fontWeight, FontVariation fontVariation, int lineBreak, int hyphens, LetterSpacing letterSpacing) {
        // The fast path returns textStyle itself when no argument would change it; for example,
        // passing only a textAlign equal to the current one returns the original object.
        if (textAlign == 0 || textAlign == textStyle.textAlign) {
            // A zero in the masked bits means the long value is unset.
            if (((lineHeight & 1095216660480L) == 0 || TextDefaults.matches(lineHeight, textStyle.lineHeight)) && ((fontFamily == null || fontFamily.equals(textStyle.fontFamily)) && (textDirection == 0 || textDirection == textStyle.textDirection) && ((fontWeight == null || fontWeight.equals(textStyle.fontWeight)) && ((fontVariation == null || fontVariation.equals(textStyle.fontVariation)) && ((lineBreak == 0 || lineBreak == textStyle.lineBreak) && ((hyphens == 0 || hyphens == textStyle.hyphens) && (letterSpacing == null || letterSpacing.equals(textStyle.letterSpacing)))))))) {
                return textStyle;
            }
        }
        // This uses the same unset test as the fast path, so a lineHeight with zero masked bits is
        // replaced by the style's own value.
        if ((1095216660480L & lineHeight) == 0) {
            lineHeight = textStyle.lineHeight;
        }
        if (fontFamily == null) {
            fontFamily = textStyle.fontFamily;
        }
        if (textAlign == 0) {
            textAlign = textStyle.textAlign;
        }
        if (textDirection == 0) {
            textDirection = textStyle.textDirection;
        }
        // fontWeight takes the argument if given and otherwise the style's weight; it stays null
        // only when both are null.
        FontWeight fontWeight2 = fontWeight;
        if (fontWeight2 == null) {
            FontWeight fontWeight3 = textStyle.fontWeight;
            if (fontWeight3 != null) {
                fontWeight2 = fontWeight3;
            }
        }
        if (fontVariation == null) {
            fontVariation = textStyle.fontVariation;
        }
        if (lineBreak == 0) {
            lineBreak = textStyle.lineBreak;
        }
        if (hyphens == 0) {
            hyphens = textStyle.hyphens;
        }
        if (letterSpacing == null) {
            letterSpacing = textStyle.letterSpacing;
        }
        return new TextStyle(textAlign, textDirection, lineHeight, fontFamily, fontWeight2, fontVariation, lineBreak, hyphens, letterSpacing);
    }
}
