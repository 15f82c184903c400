/*
 * Declares its own CONSUMED wrapper of WindowInsets.CONSUMED, which hides the one inherited
 * through InsetsImpl31.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsImpl34 extends InsetsImpl31 {
    public static final WindowInsetsWrapper CONSUMED = new WindowInsetsWrapper(WindowInsets.CONSUMED);

    public InsetsImpl34(WindowInsetsWrapper host, WindowInsets insets) {
        super(host, insets);
    }
}
