/*
 * Drives the widget preview, both widget configuration screens and the OS details sheet under
 * Robolectric, and finds on-screen text by walking the view tree instead of by view ids. The
 * texts, shown and click helpers all use the same depth-first walk. A string's index in shown
 * therefore matches the TextView at that index in texts, and the tests use this to pick a view by
 * its label. Inputs go in through a sticky battery broadcast and the preferences file the screens
 * read. Outputs are checked as shown strings, stored preference keys and the activity result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telsavan.developers3k.mydevice.WidgetPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import widget.BatteryWidgetConfigActivity;
import widget.SystemStatusWidgetConfigActivity;

@RunWith(RobolectricTestRunner.class)
public class ComposeScreensTest {
    /**
     * JUnit builds a new instance for each test, so these fields are fetched again per test; the
     * tests write and read keys in this file and expect the screens to use the same one.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("com.example.mydevicepro", 0);

    /**
     * Collects TextViews in pre-order, children left to right. Buttons are TextView subclasses, so
     * they are collected too, which is how click reaches them by label. A TextView's own content
     * is never searched further, and views that are neither kind are skipped.
     */
    private static void texts(View view, List<TextView> out) {
        if (view instanceof TextView) {
            out.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Keeps the order that texts fills its list, so index i here names the view at index i there.
     */
    private static List<String> shown(View root) {
        List<TextView> views = new ArrayList<>();
        texts(root, views);
        List<String> out = new ArrayList<>();
        for (TextView view : views) {
            out.add(view.getText().toString());
        }
        return out;
    }

    /**
     * Clicks only the first view whose text equals the label exactly; when nothing matches, the
     * failure lists every text on screen.
     */
    private static void click(Activity activity, String text) {
        List<TextView> views = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), views);
        for (TextView view : views) {
            if (view.getText().toString().equals(text)) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no view " + text + " in " + shown(activity.getWindow().getDecorView()));
    }

    /**
     * The extra key is the value of AppWidgetManager.EXTRA_APPWIDGET_ID, which the config screens
     * read from their starting intent.
     */
    private static Intent widget(Class<?> type, int id) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("appWidgetId", id);
    }

    @Test
    public void previewShowsDeviceValuesInTheSavedTheme() {
        // Sent before the activity is built so the sticky intent already exists when the screen
        // reads battery state; level 45 on scale 50 gives 45 * 100 / 50 = 90, the 90% asserted
        // below.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 45).putExtra("scale", 50).putExtra("plugged", 1));
        prefs.edit().putBoolean("NightMode", true).putString("Theme", "R").apply();
        Activity activity = Robolectric.buildActivity(WidgetPreviewActivity.class).setup().get();
        List<TextView> views = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), views);
        List<String> texts = shown(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("\u26a1 90%"));
        assertTrue(texts.toString(), texts.contains("Battery 90% \u26a1"));
        assertTrue(texts.toString(), texts.contains("API " + android.os.Build.VERSION.SDK_INT));
        // If "Battery widget" is not shown, indexOf gives -1 and get throws instead of checking a
        // wrong view.
        TextView title = views.get(texts.indexOf("Battery widget"));
        assertEquals(context.getColor(com.telsavan.developers3k.mydevice.R.color.ruby), title.getCurrentTextColor());
    }

    @Test
    public void batteryConfigStoresIntervalAndReturnsId() {
        Activity activity = Robolectric.buildActivity(BatteryWidgetConfigActivity.class, widget(BatteryWidgetConfigActivity.class, 7)).setup().get();
        // With no stored interval for widget 7, the 1-minute option carries the prefix that the
        // stored choice gets in the next test.
        assertTrue(shown(activity.getWindow().getDecorView()).contains("\u25c9 1 minute"));
        click(activity, "\u25cb 5 minutes");
        click(activity, "Save");
        // Five minutes is 5 * 60 * 1000 = 300000 ms, stored under a key ending in widget id 7; the
        // default of 0 makes a missing key fail.
        assertEquals(300000L, prefs.getLong("battery_widget_interval_7", 0));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(7, shadowOf(activity).getResultIntent().getIntExtra("appWidgetId", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void batteryConfigShowsTheIntervalTheWidgetReads() {
        // 900000 ms is 15 minutes, stored before the activity starts so the screen shows it as the
        // current choice.
        prefs.edit().putLong("battery_widget_interval_4", 900000L).apply();
        Activity activity = Robolectric.buildActivity(BatteryWidgetConfigActivity.class, widget(BatteryWidgetConfigActivity.class, 4)).setup().get();
        assertTrue(shown(activity.getWindow().getDecorView()).contains("\u25c9 15 minutes"));
    }

    @Test
    public void batteryConfigClosesWithoutId() {
        // Without the widget id extra, the screen finishes at once with a cancelled result.
        Activity activity = Robolectric.buildActivity(BatteryWidgetConfigActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void statusConfigStoresItsThreeKeys() {
        Activity activity = Robolectric.buildActivity(SystemStatusWidgetConfigActivity.class, widget(SystemStatusWidgetConfigActivity.class, 9)).setup().get();
        // 30 seconds is stored as 30000 ms. Unticking Storage leaves memory and battery in the
        // stored list, and picking Battery sets the single-item key, all keyed by widget id 9.
        click(activity, "\u25cb 30 seconds");
        click(activity, "\u2611 Storage");
        click(activity, "\u25cb Battery");
        click(activity, "Save");
        assertEquals(30000L, prefs.getLong("system_status_widget_interval_9", 0));
        assertEquals("memory,battery", prefs.getString("system_status_widget_visible_items_9", null));
        assertEquals("battery", prefs.getString("system_status_widget_single_item_9", null));
        // Loading back through StatusContent checks that the comma list splits into the same items
        // in the same order.
        StatusInfoHolder loaded = StatusContent.load(context, 9);
        assertEquals("[memory, battery]", loaded.visibleItems.toString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(9, shadowOf(activity).getResultIntent().getIntExtra("appWidgetId", 0));
    }

    @Test
    public void osSheetShowsFromTheOsPageAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The fragment is attached to a bare Activity and its view is made with a null container,
        // so no host layout is involved.
        DetailFragment page = new DetailFragment();
        page.attach(activity);
        page.onCreateView(activity.getLayoutInflater(), null).findViewById(com.telsavan.developers3k.mydevice.R.id.os_logo_image).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        List<String> texts = shown(sheet.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Overview", "Version Number", "API Level", "Code Name",
                "Vanilla Ice Cream", "Release Date", "API Level Range", "API 35", "Key features", OsInfoScreens.keyFeatures.get(0))));
        List<TextView> views = new ArrayList<>();
        texts(sheet.getWindow().getDecorView(), views);
        // The close control is found by its label through the two aligned lists, and clicking it
        // must dismiss the sheet.
        views.get(texts.indexOf("\u2715")).performClick();
        assertFalse(sheet.isShowing());
    }
}
