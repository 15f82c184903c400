/*
 * Groups calls to TextView and DecimalFormatSymbols methods that exist only from API level 28, so
 * callers must use them only on devices at that level or above.
 */
package unnamed;

import android.icu.text.DecimalFormatSymbols;
import android.text.PrecomputedText;
import android.widget.TextView;

/** TextViewCompat's API 28 calls. */
public final class Api28Impl {
    public static PrecomputedText.Params getTextMetricsParams(TextView textView) {
        return textView.getTextMetricsParams();
    }

    /**
     * The ten digit strings, zero to nine, of the symbols' locale.
     */
    public static String[] getDigitStrings(DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }

    public static void setFirstBaselineToTopHeight(TextView textView, int height) {
        textView.setFirstBaselineToTopHeight(height);
    }
}
