/*
 * Handles a broadcast in one of four ways, chosen by kind at construction, and casts arg to the
 * type that kind expects. Kind 0 calls refresh on a Refreshable, and kind 1 reads battery extras
 * into a BatteryFragment's views. Kind 2 records a pass or fail for a BatteryTestActivity, and any
 * other kind forwards non-null intents to an IntentHandler. If kind and arg don't match, the first
 * broadcast throws ClassCastException.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.util.Log;

import com.telsavan.developers3k.mydevice.devicetest.BatteryTestActivity;

/**
 * Broadcast receiver shared by several screens; the kind picks how a broadcast is handled.
 */
public final class BatteryReceiver extends BroadcastReceiver {

  /**
   * These values are stored under batteryKey: PASS when a battery is reported present, FAIL when
   * it is not.
   */
  private static final int PASS = 1;
  private static final int FAIL = 2;

  public final int kind;
  public final Object arg;

  public BatteryReceiver(final int kind, final Object arg) {
    this.kind = kind;
    this.arg = arg;
  }

  @Override
  public final void onReceive(final Context ctx, final Intent intent) {
    switch (this.kind) {
      case 0:
        ((Refreshable) this.arg).refresh();
        break;
      case 1:
        onBatteryInfoReceive((BatteryFragment) this.arg, intent);
        break;
      case 2:
        onBatteryTestReceive((BatteryTestActivity) this.arg, intent);
        break;
      default:
        if (intent != null) {
          ((IntentHandler) this.arg).handleIntent(intent);
          break;
        }
    }
  }

  private static void onBatteryTestReceive(final BatteryTestActivity fragment, final Intent intent) {
    // A missing EXTRA_PRESENT defaults to false, so such an intent is recorded as FAIL.
    boolean isPresent = intent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false);
    int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
    if (!isPresent) {
      fragment.setStatus("DEAD!");
      fragment.settings.putInt("batteryKey", FAIL);
      return;
    }
    fragment.setStatus(BatteryFormatter.format(health));
    fragment.settings.putInt("batteryKey", PASS);
  }

  private static void onBatteryInfoReceive(final BatteryFragment fragment, final Intent intent) {
    boolean present = intent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false);
    String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
    // The -1 defaults mark absent values, which the later checks and switches treat as unknown; a
    // missing plug type, for example, is reported as Battery.
    int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
    int capacity = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
    int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
    int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
    int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
    int volt = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
    int temp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
    Log.i("BatteryLevel", intent.getExtras().toString());
    // With no battery present, every other extra is ignored and the views get placeholders.
    if (!present) {
      fragment.updateViews("DEAD!", 0, "", "", 0, 0, "");
      return;
    }

    String healthLabel = null;
    String statusLabel = null;
    String sourceVal;
    float celVal = 0;

    // Percent is level scaled by EXTRA_SCALE, so level 45 of scale 50 gives 90. Integer division
    // truncates, and if either extra is missing the previous batteryLevel is shown again.
    if (level >= 0 && capacity > 0) {
      fragment.batteryLevel = (level * 100) / capacity;
    }

    if (temp > 0) {
      // Temperature arrives in tenths of a degree Celsius, so 312 becomes 31.2; zero or negative
      // readings are shown as 0.
      celVal = temp / 10f;
    }

    // The previous voltage is kept when the broadcast reports none
    if (volt > 0) {
      // Millivolts are converted to volts, so 4150 becomes 4.15.
      fragment.voltage = volt / 1000f;
    }

    healthLabel = BatteryFormatter.format(health);

    switch (status) {

      case BatteryManager.BATTERY_STATUS_CHARGING:
        statusLabel = "Charging";
        break;
      case BatteryManager.BATTERY_STATUS_DISCHARGING:
        statusLabel = "Discharging";
        break;
      case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
        statusLabel = "Not Charging";
        break;
      case BatteryManager.BATTERY_STATUS_FULL:
        statusLabel = "Full";
        break;
      default:
        statusLabel = "Unknown";
    }

    // Unplugged (0) and a missing extra both fall to the default.
    switch (plugged) {
      case BatteryManager.BATTERY_PLUGGED_WIRELESS:
        sourceVal = "Wireless";
        break;
      case BatteryManager.BATTERY_PLUGGED_AC:
        sourceVal = "AC";
        break;
      case BatteryManager.BATTERY_PLUGGED_USB:
        sourceVal = "USB";
        break;
      default:
        sourceVal = "Battery";
    }

    fragment.updateViews(healthLabel, fragment.batteryLevel, technology,
        sourceVal, celVal, fragment.voltage, statusLabel);
  }
}
