/*
 * Composes a padded row with a round logo box on the accent tint, followed by a column giving the
 * Android version, the code name in the accent colour and the API level.
 */
package unnamed;

/** Overview card of the OS sheet: the logo on the accent tint, the version, code name and API level. */
public final class OsOverviewContent implements Invocable3 {
    private final OsInfo osInfo;
    private final OsInfoData data;
    private final long titleColor, textColor;
    private final int accentOpacity, accent;

    public OsOverviewContent(OsInfo osInfo, OsInfoData data, long titleColor, long textColor, int accentOpacity, int accent) {
        this.osInfo = osInfo;
        this.data = data;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.accentOpacity = accentOpacity;
        this.accent = accent;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposeContextImpl c = (ComposeContextImpl) composer;
        c.beginNode(UiNode.ROW, new PaddingModifier(16f, 16f, 16f, 16f)).gravity = android.view.Gravity.CENTER_VERTICAL;
        // Both sides are set to 56 dp, and a 28 dp corner radius is half that side, so the tinted
        // box is drawn as a circle.
        Modifier logoBox = Backgrounds.background(SizeModifiers.width(SizeModifiers.height(EmptyModifier.INSTANCE, 56f), 56f),
                ComposeUtils.color(accentOpacity & 0xFFFFFFFFL), Shapes.rounded(28f));
        // A non-null OsInfo.logo overrides the generic osIconRes; OsInfoLoader.load leaves logo
        // null, which selects osIconRes. The 10 dp padding insets the image inside the circle.
        c.image(OsInfo.logo != null ? OsInfo.logo : OsInfo.osIconRes, logoBox.then(new PaddingModifier(10f, 10f, 10f, 10f)));
        // Only the left inset is set, which spaces the text column 16 dp from the logo.
        c.beginNode(UiNode.COLUMN, new PaddingModifier(16f, 0f, 0f, 0f));
        c.text("Android " + data.versionNumber, null, titleColor, 20f, true);
        c.text(OsInfo.codeName, null, ComposeUtils.color(accent & 0xFFFFFFFFL), 14f, true);
        c.text("API " + data.apiLevel, null, textColor, 13f, false);
        // Two endNode calls close the text column and then the outer row, in the reverse order of
        // their beginNode calls.
        c.endNode();
        c.endNode();
        return null;
    }
}
