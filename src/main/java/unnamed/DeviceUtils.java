/*
 * Reports the device model name from Build.MODEL; it cannot be instantiated.
 */
package unnamed;

import android.os.Build;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
