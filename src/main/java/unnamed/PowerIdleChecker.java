/*
 * Exposes PowerManager.isDeviceIdleMode through a single shared, stateless instance.
 */
package unnamed;

import android.os.PowerManager;

public final class PowerIdleChecker {
    public static final PowerIdleChecker instance = new PowerIdleChecker();

    public final boolean isIdle(PowerManager powerManager) {
        return powerManager.isDeviceIdleMode();
    }
}
