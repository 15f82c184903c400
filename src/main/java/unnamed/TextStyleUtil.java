package unnamed;

public abstract class TextStyleUtil {
    public static final int defaultInt;
    public static final long defaultLong;

    static {
        defaultInt = 0;
        FontResource[] fontResourceArr2 = TextDefaults.defaultFamilies;
        defaultLong = TextDefaults.defaultLongValue;
    }

    /**
     * Returns textStyle itself when each argument is unset or equal to the current value.
     * Otherwise it builds a new style where unset arguments, 0 or null, keep the old values.
     */
    public static final TextStyle copyTextStyle(TextStyle textStyle, int i, int i2, long j, FontFamily fontFamily, FontWeight fontWeight, FontVariation fontVariation, int i3, int i4, LetterSpacing letterSpacing) {
        // Zero means keep the existing value for every int argument, so 0 can never be set
        // explicitly through this method.
        if (i == 0 || i == textStyle.textAlign) {
            FontResource[] fontResourceArr = TextDefaults.defaultFamilies;
            // A zero in the masked bits means the long value is unset.
            if (((j & 1095216660480L) == 0 || TextDefaults.matches(j, textStyle.lineHeight)) && ((fontFamily == null || fontFamily.equals(textStyle.fontFamily)) && (i2 == 0 || i2 == textStyle.textDirection) && ((fontWeight == null || fontWeight.equals(textStyle.fontWeight)) && ((fontVariation == null || fontVariation.equals(textStyle.fontVariation)) && ((i3 == 0 || i3 == textStyle.lineBreak) && ((i4 == 0 || i4 == textStyle.hyphens) && (letterSpacing == null || letterSpacing.equals(textStyle.letterSpacing)))))))) {
                return textStyle;
            }
        }
        FontResource[] fontResourceArr2 = TextDefaults.defaultFamilies;
        // The mask is 0xFF00000000, covering bits 32 to 39 of the long.
        if ((1095216660480L & j) == 0) {
            j = textStyle.lineHeight;
        }
        long j2 = j;
        if (fontFamily == null) {
            fontFamily = textStyle.fontFamily;
        }
        FontFamily fontFamily2 = fontFamily;
        if (i == 0) {
            i = textStyle.textAlign;
        }
        int i5 = i;
        if (i2 == 0) {
            i2 = textStyle.textDirection;
        }
        int i6 = i2;
        FontWeight fontWeight2 = fontWeight;
        // fontWeight stays null only when neither the argument nor the existing style provides
        // one.
        if (fontWeight2 == null) {
            FontWeight fontWeight3 = textStyle.fontWeight;
            if (fontWeight3 != null) {
                fontWeight2 = fontWeight3;
            }
        }
        if (fontVariation == null) {
            fontVariation = textStyle.fontVariation;
        }
        FontVariation fontVariation2 = fontVariation;
        if (i3 == 0) {
            i3 = textStyle.lineBreak;
        }
        int i7 = i3;
        if (i4 == 0) {
            i4 = textStyle.hyphens;
        }
        int i8 = i4;
        if (letterSpacing == null) {
            letterSpacing = textStyle.letterSpacing;
        }
        return new TextStyle(i5, i6, j2, fontFamily2, fontWeight2, fontVariation2, i7, i8, letterSpacing);
    }
}
