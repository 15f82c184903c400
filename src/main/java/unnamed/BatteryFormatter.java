/*
 * Turns a battery health code from BatteryManager into a display label using one switch. Any code
 * not listed, such as BATTERY_HEALTH_UNKNOWN, gets "Unknown".
 */
package unnamed;

import android.os.BatteryManager;

/**
 * Names a BatteryManager.BATTERY_HEALTH_* value. The battery test shows "Good" in green.
 */
public final class BatteryFormatter {

    public static String format(int health) {
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_GOOD:
                return "Good";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                return "Overheat";
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return "Dead";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                return "Over Voltage";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return "Unspecified Failure";
            case BatteryManager.BATTERY_HEALTH_COLD:
                return "Cold";
            // Every other value lands here, including codes added by later platform versions, so
            // the method never returns null.
            default:
                return "Unknown";
        }
    }
}
