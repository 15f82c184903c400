package unnamed;

/**
 * Two lambdas under one name. As content (color, variant, state, textStyle, colorStyle, items):
 * the battery panel body on the colorStyle background, texts in color (argb): the percent badge,
 * the label column (not SMALL), the progress bar and, for LARGE, one named badge per item row.
 * As restart (badgeText, customColor, label, colorStyle, modifier, externalColor, changed): re-runs
 * drawNamedBadge.
 */
public final class BadgeLambda implements Invocable, Invocable3 {
    private int color;
    private PanelVariant variant;
    private BadgeState state;
    private LabelStyle textStyle;
    private ColorStyle colorStyle;
    private PanelContent items;
    private String badgeText, label;
    private Integer customColor;
    private Visitable modifier;
    private int changed;

    public BadgeLambda(int color, PanelVariant variant, BadgeState state, LabelStyle textStyle, ColorStyle colorStyle, PanelContent items) {
        this.color = color;
        this.variant = variant;
        this.state = state;
        this.textStyle = textStyle;
        this.colorStyle = colorStyle;
        this.items = items;
    }

    public BadgeLambda(String badgeText, Integer customColor, String label, ColorStyle colorStyle, Visitable modifier, int externalColor, int changed) {
        this.badgeText = badgeText;
        this.customColor = customColor;
        this.label = label;
        this.colorStyle = colorStyle;
        this.modifier = modifier;
        this.color = externalColor;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiFontHelper.drawNamedBadge(badgeText, customColor, label, colorStyle, modifier, color, (UiComposer) composer, changed | 1);
        return null;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changedArg) {
        ComposeContextImpl c = (ComposeContextImpl) composer;
        ColorStyle textColor = new ColorStyle(ComposeUtils.color(color & 0xFFFFFFFFL));
        Visitable body = Spacing.padding(ModifierValue.on(Layouts.fillMaxWidth(EmptyModifier.INSTANCE), "background", colorStyle.color), 12f);
        c.beginNode(UiNode.COLUMN, body);
        UiFontHelper.drawPercentBadge(state, textColor, EmptyModifier.INSTANCE, c, 0);
        if (variant != PanelVariant.SMALL) {
            UiFontHelper.drawLabel(state, textStyle, textColor, c, 0);
        }
        c.image(UiFontHelper.createProgressBitmap(state.percent, 0xFF4CAF50), null);
        if (variant == PanelVariant.LARGE && items != null) {
            for (String[] row : items.rows) {
                UiFontHelper.drawNamedBadge(row[1], null, row[0], textColor, EmptyModifier.INSTANCE, 0, c, 0);
            }
        }
        c.endNode();
        return null;
    }
}
