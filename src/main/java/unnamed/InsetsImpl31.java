/*
 * Inherits the behaviour of InsetsImpl30 unchanged and passes host and insets up.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsImpl31 extends InsetsImpl30 {
    public InsetsImpl31(WindowInsetsWrapper host, WindowInsets insets) {
        super(host, insets);
    }
}
