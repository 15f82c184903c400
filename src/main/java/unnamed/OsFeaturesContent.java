/*
 * Composes a padded column with one full-width row for each entry of OsInfoScreens.keyFeatures.
 * Each row shows a bullet in the accent colour, then the feature text in textColor, on a rounded
 * featureColor background.
 */
package unnamed;

/** Features card of the OS sheet: each key feature with an accent bullet, on featureColor. */
public final class OsFeaturesContent implements Invocable3 {
    private final long featureColor, textColor;
    private final int accentOpacity, accent;

    public OsFeaturesContent(OsInfoData data, long featureColor, int accentOpacity, long textColor, int accent) {
        this.featureColor = featureColor;
        this.accentOpacity = accentOpacity;
        this.textColor = textColor;
        this.accent = accent;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposeContextImpl c = (ComposeContextImpl) composer;
        // beginNode returns the node just opened, so the 8 dp spacing between feature rows is set
        // on this column.
        c.beginNode(UiNode.COLUMN, new PaddingModifier(12f, 12f, 12f, 12f)).spacing = 8f;
        for (String feature : OsInfoScreens.keyFeatures) {
            // A fresh modifier is built for each feature, with 10 dp side and 8 dp top and bottom
            // padding and a featureColor fill with 8 dp corners.
            Modifier item = Backgrounds.background(new PaddingModifier(10f, 8f, 10f, 8f), featureColor, Shapes.rounded(8f));
            c.beginNode(UiNode.ROW, SizeModifiers.fillMaxWidth(item, 1f)).gravity = android.view.Gravity.CENTER_VERTICAL;
            c.text("\u25cf ", null, ComposeUtils.color(accent & 0xFFFFFFFFL), 14f, true);
            c.text(feature, null, textColor, 14f, false);
            // Closes this feature's row before the next one begins, keeping begin and end calls
            // paired with the column's endNode after the loop.
            c.endNode();
        }
        c.endNode();
        return null;
    }
}
