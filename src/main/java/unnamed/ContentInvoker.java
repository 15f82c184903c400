/*
 * Stores every argument of a StyledText.render call so the call can be replayed later through the
 * two-argument Invocable interface. The constructor only copies its sixteen arguments into final
 * fields. invoke treats its first argument as the ComposerScope to render into and unboxes its
 * second as an Integer without using the value. It then forwards the stored fields, adjusting only
 * the two changed masks, and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ContentInvoker implements Invocable {

    public final String text;

    public final UiModifier modifier;

    public final long color;

    public final long fontSize;

    public final FontStyleSpec fontStyle;

    public final FontWeightSpec fontWeight;

    public final long letterSpacing;

    public final long lineHeight;

    public final int overflow;

    public final boolean softWrap;

    public final int maxLines;

    public final int minLines;

    public final TextStyleSpec style;

    public final int changed;

    public final int changed1;

    public final int defaults;

    public ContentInvoker(String text, UiModifier modifier, long color, long fontSize, FontStyleSpec fontStyle, FontWeightSpec fontWeight, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, int changed, int changed1, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // unnamed.Invocable
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if obj2 is not an Integer, and intValue throws
        // NullPointerException if it is null.
        Integer num = (Integer) obj2;
        num.intValue();
        // The low bit of changed is set before ChangedFlags.update is applied, changed1 goes
        // through update unmodified, and defaults is passed as stored.
        StyledText.render(this.text, this.modifier, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.letterSpacing, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.style, (ComposerScope) obj, ChangedFlags.update(this.changed | 1), ChangedFlags.update(this.changed1), this.defaults);
        return UnitValue.INSTANCE;
    }
}
