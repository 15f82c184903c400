/*
 * Stores the arguments of a badge-drawing call and re-invokes that drawer with the composer it is
 * given. The kind selects which drawer is called.
 */
package unnamed;

/** Re-runs a badge drawer with its arguments: kind 5 drawPercentBadge, kind 4 drawLabel. */
public final class TripleArgRestart implements Invocable {
    private final Object first, second, third;
    private final int changed, kind;

    public TripleArgRestart(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only kind 5 goes to drawPercentBadge; any other kind, not just 4, falls through to
        // drawLabel.
        if (kind == 5) {
            // The lowest bit of the stored changed flags is set before re-entering the drawer.
            UiFontHelper.drawPercentBadge((BadgeState) first, (ColorStyle) second, (Visitable) third, (UiComposer) composer, changed | 1);
        } else {
            UiFontHelper.drawLabel((BadgeState) first, (LabelStyle) second, (ColorStyle) third, (UiComposer) composer, changed | 1);
        }
        return null;
    }
}
