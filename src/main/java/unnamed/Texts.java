package unnamed;

public final class Texts {
    /** Material Text: adds a text node; weight 600+ is bold. Spacing, overflow and line limits are not applied. */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight weight, FontFamily family, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        ((ComposeContextImpl) composer).text(text, modifier, color, TextUnits.value(fontSize), weight != null && weight.weight >= 600);
    }
}
