/*
 * Adds a CONSUMED wrapper around the platform's WindowInsets.CONSUMED and otherwise behaves
 * exactly like InsetsImpl29.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsImpl30 extends InsetsImpl29 {
    public static final WindowInsetsWrapper CONSUMED = new WindowInsetsWrapper(WindowInsets.CONSUMED);

    public InsetsImpl30(WindowInsetsWrapper host, WindowInsets insets) {
        super(host, insets);
    }
}
