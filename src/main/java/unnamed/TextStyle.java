/*
 * Holds paragraph and font settings, each set once in the constructor and final after.
 */
package unnamed;

/** A text style: alignment, direction, line height (packed text unit), font and spacing. */
public class TextStyle {
    public final int textAlign;
    public final int textDirection;
    /**
     * A packed text unit: type in bits 32-39, float value in the low 32. E.g. TextUnits.sp(16)
     * sets 1 at bit 32 and puts 16f's bits below.
     */
    public final long lineHeight;
    public final FontFamily fontFamily;
    public final FontWeight fontWeight;
    public final FontVariation fontVariation;
    public final int lineBreak;
    public final int hyphens;
    /**
     * The letter spacing is an object here, not a packed long like lineHeight.
     */
    public final LetterSpacing letterSpacing;

    public TextStyle(int textAlign, int textDirection, long lineHeight, FontFamily fontFamily, FontWeight fontWeight,
            FontVariation fontVariation, int lineBreak, int hyphens, LetterSpacing letterSpacing) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontVariation = fontVariation;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.letterSpacing = letterSpacing;
    }
}
