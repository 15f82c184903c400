/*
 * Drives the settings page of MainActivity under Robolectric and checks what it reads from and
 * writes to the shared preferences file, and which activity restarts it triggers. Each test opens
 * the page through openSettings, acts on one view, then asserts on the stored keys, on the
 * activity finishing and on the intent it starts next. Robolectric only records started
 * activities, so a test that needs the restarted activity builds it from that intent itself.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.BatteryManager;
import android.util.TypedValue;
import android.widget.Switch;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.telsavan.developers3k.mydevice.MainActivity;
import com.telsavan.developers3k.mydevice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingsPageTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * This is the same preferences file the widget tests use. Robolectric gives each test a fresh
     * application, so keys set in one test are gone in the next.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("com.example.mydevicepro", Context.MODE_PRIVATE);

    private MainActivity openSettings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page 14 is where this helper expects the settings views. Idling the main looper lets
        // work posted while the page is built run before the test looks up those views.
        activity.viewPager.setCurrentItem(14);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private int primaryColor(MainActivity activity) {
        // Reads the toolbar's solid background colour. A background that is not a ColorDrawable
        // would throw ClassCastException here.
        return ((ColorDrawable) activity.findViewById(R.id.toolbar).getBackground()).getColor();
    }

    @Test
    public void pageShowsThemeNameAndSavedSwitches() {
        // These are written before the activity exists so that its creation reads them. The stored
        // key "PE" must show as "Purple", and only the temperature switch starts on.
        prefs.edit().putString("Theme", "PE").putBoolean("Temperature", true).apply();
        MainActivity activity = openSettings();
        assertEquals("Purple", ((TextView) activity.findViewById(R.id.theme)).getText().toString());
        assertFalse(((Switch) activity.findViewById(R.id.switch1)).isChecked());
        assertTrue(((Switch) activity.findViewById(R.id.switch_temp)).isChecked());
    }

    @Test
    public void pickingThemeStoresKeyAndRestartsInItsStyle() {
        MainActivity activity = openSettings();
        activity.findViewById(R.id.theme_layout).performClick();
        AppAlertDialog dialog = (AppAlertDialog) ShadowDialog.getLatestDialog();
        // With no theme stored, the dialog opens with the third entry already checked.
        assertEquals(2, dialog.controller.listView.getCheckedItemPosition());
        // Clicking entry 0 must store the key "R" and restart the app.
        dialog.controller.listView.performItemClick(null, 0, 0);
        assertEquals("R", prefs.getString("Theme", null));
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The restart is a finish plus a new MainActivity intent. Building an activity from that
        // intent shows that the new instance takes the ruby colour.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(context.getColor(R.color.ruby), primaryColor(restarted));
    }

    @Test
    public void darkModeSwitchStoresNightModeAndRestartsDark() {
        MainActivity activity = openSettings();
        ((Switch) activity.findViewById(R.id.switch1)).setChecked(true);
        assertTrue(prefs.getBoolean("NightMode", false));
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TypedValue light = new TypedValue();
        restarted.getTheme().resolveAttribute(android.R.attr.isLightTheme, light, true);
        // isLightTheme resolves to 0 (false) only when the restarted activity uses a dark theme.
        assertEquals(0, light.data);
    }

    @Test
    public void fahrenheitSwitchStoresTemperatureForBatteryPage() {
        MainActivity activity = openSettings();
        ((Switch) activity.findViewById(R.id.switch_temp)).setChecked(true);
        assertTrue(prefs.getBoolean("Temperature", false));
        // Unlike the theme and dark-mode controls, this switch changes a preference without
        // restarting the activity.
        assertFalse(activity.isFinishing());
        // EXTRA_TEMPERATURE is in tenths of a degree Celsius: 300 is 30.0 °C, and 30 × 9/5 + 32
        // gives the 86 °F the battery page must print once page 4 is shown.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PRESENT, true).putExtra(BatteryManager.EXTRA_TEMPERATURE, 300));
        activity.viewPager.setCurrentItem(4);
        ShadowLooper.idleMainLooper();
        assertEquals("86 \u00B0F", ((TextView) activity.findViewById(R.id.battery_temperature_value)).getText().toString());
    }

    @Test
    public void contactIconsStartTheirIntents() {
        MainActivity activity = openSettings();
        activity.findViewById(R.id.imageView4).performClick();
        assertEquals("https://www.facebook.com/devstudio.example", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.imageView6).performClick();
        assertEquals("https://twitter.com/devstudio_example", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.imageView7).performClick();
        // The mail icon starts a chooser, so the mail intent sits inside EXTRA_INTENT, and its
        // address is the scheme-specific part of its data.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@devstudio.example", mail.getData().getSchemeSpecificPart());
    }
}
