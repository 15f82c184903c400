/*
 * Composes an info card body as one padded column: the label in small regular text above the value
 * in larger bold text, each in its own colour.
 */
package unnamed;

/** Body of an info card: the label over the value. */
public final class InfoRowContent implements Invocable3 {
    private final String label, value;
    private final long labelColor, valueColor;

    public InfoRowContent(String label, long labelColor, String value, long valueColor) {
        this.label = label;
        this.labelColor = labelColor;
        this.value = value;
        this.valueColor = valueColor;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposeContextImpl c = (ComposeContextImpl) composer;
        // Uses 12 padding on every side, which the widget renderer scales as dp. endNode must pair
        // with this beginNode, or later nodes would be placed inside this column.
        c.beginNode(UiNode.COLUMN, new PaddingModifier(12f, 12f, 12f, 12f));
        c.text(label, null, labelColor, 12f, false);
        c.text(value, null, valueColor, 15f, true);
        c.endNode();
        return null;
    }
}
