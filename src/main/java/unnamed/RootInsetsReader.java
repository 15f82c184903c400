package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class RootInsetsReader {
    private RootInsetsReader() {
    }

    /** The insets dispatched to the view's window, or null when it has none. */
    public static WindowInsetsWrapper getRootWindowInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new WindowInsetsWrapper(insets);
    }
}
