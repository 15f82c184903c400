/*
 * Adds nothing to InsetsImpl34; the constructor only forwards the host and insets.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsImpl35 extends InsetsImpl34 {
    public InsetsImpl35(WindowInsetsWrapper host, WindowInsets insets) {
        super(host, insets);
    }
}
