/*
 * Stores the requested system window insets and applies them only at build time, through
 * replaceSystemWindowInsets on the platform insets.
 */
package unnamed;

import android.view.WindowInsets;

/** Before API 29: replaces the system window insets of the platform insets. */
public class InsetsBuilderLegacy extends InsetsBuilderImpl {
    /**
     * Starts as NONE, so building without a set call gives zero system window insets.
     */
    public InsetValues values = InsetValues.NONE;

    public InsetsBuilderLegacy(WindowInsetsWrapper insets) {
        super(insets);
    }

    @Override
    public void setSystemWindowInsets(InsetValues values) {
        this.values = values;
    }

    @Override
    public WindowInsetsWrapper build() {
        WindowInsets platform = insets.toWindowInsets();
        // Without platform insets, the result is an empty wrapper and the stored values are
        // dropped.
        return platform == null ? new WindowInsetsWrapper()
                : new WindowInsetsWrapper(platform.replaceSystemWindowInsets(values.left, values.top, values.right, values.bottom));
    }
}
