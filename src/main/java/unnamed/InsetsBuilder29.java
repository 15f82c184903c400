/*
 * Seeds a platform WindowInsets.Builder from the given insets, or starts it empty when they have
 * no platform insets. The system window insets are set through the builder.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

/** From API 29: the platform's WindowInsets.Builder. */
public class InsetsBuilder29 extends InsetsBuilderImpl {
    public final WindowInsets.Builder builder;

    public InsetsBuilder29(WindowInsetsWrapper insets) {
        super(insets);
        WindowInsets platform = insets.toWindowInsets();
        builder = platform != null ? new WindowInsets.Builder(platform) : new WindowInsets.Builder();
    }

    @Override
    public void setSystemWindowInsets(InsetValues values) {
        // Converts the four sides into an android.graphics.Insets. build then wraps the platform
        // result in a new wrapper.
        builder.setSystemWindowInsets(Insets.of(values.left, values.top, values.right, values.bottom));
    }

    @Override
    public WindowInsetsWrapper build() {
        return new WindowInsetsWrapper(builder.build());
    }
}
