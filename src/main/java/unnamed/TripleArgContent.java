package unnamed;

/**
 * Badge content with three captured values. Kind 3 (colorStyle, state, label): the text of the
 * battery pill. Kind 2 (textStyle, state, colorStyle): the title and charging state of the label
 * column, sized by textStyle.
 */
public final class TripleArgContent implements Invocable3 {
    private final Object first, second, third;
    private final int kind;

    public TripleArgContent(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposeContextImpl c = (ComposeContextImpl) composer;
        if (kind == 3) {
            c.text((String) third, null, ((ColorStyle) first).color, 14f, true);
        } else {
            BadgeState state = (BadgeState) second;
            long color = ((ColorStyle) third).color;
            float size = 12f + 2f * ((LabelStyle) first).ordinal();
            c.text("Battery", null, color, size + 2f, true);
            c.text(state.charging ? "Charging" : "Not charging", null, color, size, false);
        }
        return null;
    }
}
