/*
 * Composes a level-bar bitmap for the badge percentage, then the bold percentage text, both drawn
 * in the style's colour.
 */
package unnamed;

/** Icon and text column of drawIconText (kind 3): the level bar, then the percentage. */
public final class PairArgContent implements Invocable3 {
    private final BadgeState state;
    private final ColorStyle colorStyle;

    public PairArgContent(BadgeState state, int kind, ColorStyle colorStyle) {
        this.state = state;
        this.colorStyle = colorStyle;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposeContextImpl c = (ComposeContextImpl) composer;
        // Shifting right by 32 takes the high half of the packed colour as an ARGB int, undoing
        // PaintUtils.toColorLong: 0xFF2196F3 shifted left 32 comes back as 0xFF2196F3.
        c.image(UiFontHelper.createProgressBitmap(state.percent, (int) (colorStyle.color >>> 32)), null);
        c.text(state.percent + "%", null, colorStyle.color, 14f, true);
        return null;
    }
}
