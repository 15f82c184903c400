package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings file: the theme code ("Theme", default "DC"), night mode ("NightMode"), the
 * temperature unit ("Temperature", true = °F), the device-test results (1 pass, 2 fail, absent = not
 * run) and "completedTest", the number of tests with a result. The many getter names are the names
 * the screens call the same two keys by.
 */
public class AppPreferences {
    public static final String FILE = "com.example.mydevicepro";
    /** The 15 device tests' result keys, in the Test page's order. */
    public static final String[] TEST_KEYS = {"accelerometerKey", "batteryKey", "BluetoothKey",
            "displayKey", "earProximity", "flashKey", "GpsKey", "lightSensorKey", "multiTouchKey",
            "speakerKey", "touchKey", "vibrationKey", "volumeDownKey", "volumeUpKey", "wifiKey"};

    public final SharedPreferences preferences;
    public final SharedPreferences prefs;

    public AppPreferences(Context context) {
        preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        prefs = preferences;
    }

    public String getThemeKey() {
        return preferences.getString("Theme", "DC");
    }

    public String getThemeCode() {
        return getThemeKey();
    }

    public String getMainColorName() {
        return getThemeKey();
    }

    public String getColorCode() {
        return getThemeKey();
    }

    public String getColorKey() {
        return getThemeKey();
    }

    public String getThemeColor() {
        return getThemeKey();
    }

    public String getTheme() {
        return getThemeKey();
    }

    public boolean isDarkMode() {
        return preferences.getBoolean("NightMode", false);
    }

    public boolean isDarkTheme() {
        return isDarkMode();
    }

    public boolean isDarkThemeEnabled() {
        return isDarkMode();
    }

    public boolean isSwitchEnabled() {
        return isDarkMode();
    }

    /** True when the stored theme code is the default one, "DC". */
    public boolean isDefaultTheme() {
        return "DC".equals(getThemeKey());
    }

    public boolean isDefaultColor() {
        return isDefaultTheme();
    }

    public boolean isColorKeyDefault() {
        return isDefaultTheme();
    }

    public boolean usesDefaultTheme() {
        return isDefaultTheme();
    }

    public void setThemeKey(String key) {
        preferences.edit().putString("Theme", key).apply();
    }

    public void setDarkMode(boolean on) {
        preferences.edit().putBoolean("NightMode", on).apply();
    }

    public void setTemperature(boolean fahrenheit) {
        preferences.edit().putBoolean("Temperature", fahrenheit).apply();
    }

    /** Stores a test result and recounts "completedTest". */
    public void putInt(String key, int value) {
        int done = 0;
        for (String test : TEST_KEYS) {
            if (test.equals(key) || preferences.contains(test)) {
                done++;
            }
        }
        preferences.edit().putInt(key, value).putInt("completedTest", done).apply();
    }

    public void saveInt(String key, int value) {
        putInt(key, value);
    }

    public void setTestResult(String key, int value) {
        putInt(key, value);
    }
}
