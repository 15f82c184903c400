/*
 * Inherits the behaviour of InsetsImpl28 unchanged and passes host and insets up.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsImpl29 extends InsetsImpl28 {
    public InsetsImpl29(WindowInsetsWrapper host, WindowInsets insets) {
        super(host, insets);
    }
}
