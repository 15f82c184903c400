/*
 * Restart lambda that re-runs UiFontHelper.drawStyledPanel with the state, variant, text style and
 * content captured when it was made.
 */
package unnamed;

/** Re-runs drawStyledPanel with its arguments (kind 2). */
public final class QuadArgRestart implements Invocable {
    private final BadgeState state;
    private final PanelVariant variant;
    private final LabelStyle textStyle;
    private final PanelContent items;
    private final int changed;

    /**
     * The kind argument is accepted but not kept; only the five panel arguments are stored.
     */
    public QuadArgRestart(BadgeState state, PanelVariant variant, LabelStyle textStyle, PanelContent items, int changed, int kind) {
        this.state = state;
        this.variant = variant;
        this.textStyle = textStyle;
        this.items = items;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing 1 into changed sets bit 0 of the flags passed to the re-run; the composer
        // argument must be a UiComposer or the cast throws.
        UiFontHelper.drawStyledPanel(state, variant, textStyle, items, (UiComposer) composer, changed | 1);
        return null;
    }
}
