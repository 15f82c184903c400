/*
 * Passes the host and platform insets straight to PlatformInsetsImpl, adding no behaviour.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsImplLegacy extends PlatformInsetsImpl {
    public InsetsImplLegacy(WindowInsetsWrapper host, WindowInsets insets) {
        super(host, insets);
    }
}
