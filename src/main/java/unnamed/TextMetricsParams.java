/*
 * Copies the four settings that decide how a text is measured: paint, direction heuristic, break
 * strategy and hyphenation frequency. They come either from a platform PrecomputedText.Params or
 * as separate values, and the fields are final.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

/** PrecomputedTextCompat.Params: how a text is measured. */
public final class TextMetricsParams {
    public final TextPaint paint;
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy, hyphenationFrequency;

    public TextMetricsParams(PrecomputedText.Params params) {
        // Delegates to the four-value constructor, so both ways fill the same fields.
        this(params.getTextPaint(), params.getTextDirection(), params.getBreakStrategy(), params.getHyphenationFrequency());
    }

    public TextMetricsParams(TextPaint paint, TextDirectionHeuristic textDirection, int breakStrategy, int hyphenationFrequency) {
        this.paint = paint;
        this.textDirection = textDirection;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }
}
