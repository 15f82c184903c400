/*
 * Composes a badge row as two 14-size text calls on the composer: the bold badge text, then the
 * plain label in the style's colour.
 */
package unnamed;

/** Row of a named badge: the badge text in customColor (else externalColor), then the label. */
public final class NamedBadgeContent implements Invocable3 {
    private final String badgeText, label;
    private final ColorStyle colorStyle;
    private final Integer customColor;
    private final int externalColor;

    public NamedBadgeContent(String badgeText, ColorStyle colorStyle, Integer customColor, int externalColor, String label) {
        this.badgeText = badgeText;
        this.colorStyle = colorStyle;
        this.customColor = customColor;
        this.externalColor = externalColor;
        this.label = label;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposeContextImpl c = (ComposeContextImpl) composer;
        // A set customColor wins; a null one falls back to externalColor, so null with 0xFF00FF00
        // gives 0xFF00FF00.
        int badgeColor = customColor != null ? customColor : externalColor;
        // Masking with 0xFFFFFFFFL widens the int without sign extension, so 0xFF000000 stays
        // 4278190080 instead of turning negative.
        c.text(badgeText, null, ComposeUtils.color(badgeColor & 0xFFFFFFFFL), 14f, true);
        c.text(" " + label, null, colorStyle.color, 14f, false);
        return null;
    }
}
