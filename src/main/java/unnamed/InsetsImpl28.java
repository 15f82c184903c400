/*
 * Inherits the behaviour of InsetsImplLegacy unchanged and passes host and insets up.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsImpl28 extends InsetsImplLegacy {
    public InsetsImpl28(WindowInsetsWrapper host, WindowInsets insets) {
        super(host, insets);
    }
}
