/*
 * Captures a drawIconText call's state, style and changed flags so it can be replayed with a later
 * composer.
 */
package unnamed;

/** Re-runs drawIconText with its arguments (kind 6). */
public final class PairArgRestart implements Invocable {
    private final int changed;
    private final BadgeState state;
    private final ColorStyle colorStyle;

    public PairArgRestart(int changed, int kind, BadgeState state, ColorStyle colorStyle) {
        this.changed = changed;
        this.state = state;
        this.colorStyle = colorStyle;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the lowest flag bit before re-entry; the second invoke argument is
        // ignored.
        UiFontHelper.drawIconText(state, colorStyle, (UiComposer) composer, changed | 1);
        return null;
    }
}
