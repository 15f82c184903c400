/*
 * Forwards a Material Text call to Texts.text, casting the composer scope to Composer.
 */
package unnamed;

/** Material Text, as the text lambdas call it. */
public final class StyledText {
    private StyledText() {
    }

    public static void render(String text, UiModifier modifier, long color, long fontSize, FontStyleSpec fontStyle,
            FontWeightSpec fontWeight, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyleSpec style, ComposerScope composer, int changed, int changed1, int defaults) {
        // fontStyle is dropped and the family slot gets null, so the default family is used.
        Texts.text(text, modifier, color, fontSize, fontWeight, null, letterSpacing, lineHeight, overflow, softWrap,
                maxLines, minLines, style, (Composer) composer, changed, changed1, defaults);
    }
}
