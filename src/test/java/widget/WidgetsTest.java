/*
 * Checks three home-screen widget providers by feeding them fake system state and reading back the
 * texts of the views that the shadow AppWidgetManager holds for each widget. The fake state is a
 * sticky battery broadcast, ActivityManager memory info and StatFs figures. Per-widget settings go
 * in the shared preferences file under keys ending in the widget id. Broadcasts and delayed work
 * run only when the main looper is idled, so tests idle before asserting.
 */
package widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
    private final SharedPreferences prefs = context.getSharedPreferences("com.example.mydevicepro", 0);

    private void battery(int level, int plugged) {
        // The scale is fixed at 50, so level 45 reads as 90%. A nonzero plugged value is what the
        // tests expect to add the charging mark.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", 50).putExtra("plugged", plugged));
    }

    private void memory(long availGb) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // Shifting by 30 multiplies by 2^30, so sizes are whole gibibytes. For example, memory(2)
        // leaves 2 of 8 free, which shows as 6.0/8.0 GB (75%) used.
        info.totalMem = 8L << 30;
        info.availMem = availGb << 30;
        shadowOf(context.getSystemService(ActivityManager.class)).setMemoryInfo(info);
    }

    private int add(Class<? extends AppWidgetProvider> provider) {
        // The layout is only the starting view; the texts the tests read come from the provider's
        // own rendering.
        return widgets.createWidget(provider, android.R.layout.simple_list_item_1);
    }

    private void resize(int id, int widthDp, int heightDp) {
        Bundle options = new Bundle();
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, widthDp);
        // Only min width and max height are set, because those two keys are what the
        // GlanceAppWidget stub reads to pick a responsive size.
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, heightDp);
        AppWidgetManager.getInstance(context).updateAppWidgetOptions(id, options);
    }

    private List<String> texts(int id) {
        List<String> out = new ArrayList<>();
        collect(widgets.getViewFor(id), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static View clickable(View view) {
        // Descends child by child until a view with a click listener turns up. When no descendant
        // has one, the view itself comes back, and a click on it reaches no listener.
        for (int i = 0; view instanceof ViewGroup && !view.hasOnClickListeners() && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i));
            if (found.hasOnClickListeners()) {
                return found;
            }
        }
        return view;
    }

    @Test
    public void batteryWidgetShowsTheLevelForItsSize() {
        battery(45, 1);
        int id = add(BatteryInfoAppWidgetProvider.class);
        // With no options the widget has no size, so the smallest layout is used and only the
        // level line shows.
        assertEquals("[\u26a1 90%]", texts(id).toString());
        prefs.edit().putLong("battery_widget_interval_" + id, 5000L).apply();
        resize(id, 400, 300);
        // Resizing re-renders the widget, and the render schedules the next refresh at the stored
        // 5000 ms after now. The Robolectric clock stands still in between, so the sum matches
        // exactly.
        assertEquals(SystemClock.elapsedRealtime() + 5000L, shadowOf(context.getSystemService(AlarmManager.class)).getNextScheduledAlarm().triggerAtTime);
        assertTrue(texts(id).toString(), texts(id).containsAll(List.of("\u26a1 90%", "Battery", "Charging", " Temperature")));
    }

    @Test
    public void statusWidgetShowsTheItemsItsSettingsChoose() {
        battery(45, 0);
        memory(2);
        // With Robolectric's 4096-byte StatFs blocks, 2^20 blocks make 4 GiB and 2^18 available
        // blocks make 1 GiB, which shows as 3.0/4.0 GB (75%) used.
        ShadowStatFs.registerStats(context.getFilesDir(), 1 << 20, 1 << 18, 1 << 18);
        int id = add(SystemStatusAppWidgetProvider.class);
        assertEquals("[Memory, 6.0/8.0 GB (75%)]", texts(id).toString());
        // The visible-items setting is a comma-separated list, and the widget shows the items in
        // the listed order.
        prefs.edit().putString("system_status_widget_visible_items_" + id, "storage,battery").apply();
        resize(id, 260, 170);
        assertEquals("[Storage, 3.0/4.0 GB (75%), Battery, 90%]", texts(id).toString());
    }

    @Test
    public void osWidgetShowsReleaseAndApiLevel() {
        int id = add(OsInfoAppWidgetProvider.class);
        assertEquals("[Android " + Build.VERSION.RELEASE + ", API " + Build.VERSION.SDK_INT + "]", texts(id).toString());
    }

    @Test
    public void powerConnectedRerendersAfterOneSecond() {
        battery(45, 0);
        int id = add(BatteryInfoAppWidgetProvider.class);
        battery(45, 1);
        context.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        // Right after the broadcast the widget still shows the old, uncharged text. Only after a
        // further second does it re-render with the charging mark.
        assertEquals("[90%]", texts(id).toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("[\u26a1 90%]", texts(id).toString());
    }

    @Test
    public void tapOnStatusWidgetRefreshesAtOnce() {
        memory(2);
        int id = add(SystemStatusAppWidgetProvider.class);
        memory(6);
        clickable(widgets.getViewFor(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Free memory was changed to 6 GB after the widget was drawn. Seeing 2.0/8.0 GB (25%)
        // therefore proves the tap re-rendered the widget at once, not after a delay.
        assertEquals("[Memory, 2.0/8.0 GB (25%)]", texts(id).toString());
    }

    @Test
    public void deletingWidgetsRemovesTheirKeys() {
        prefs.edit().putLong("battery_widget_interval_7", 5000L).putLong("system_status_widget_interval_8", 5000L)
                .putString("system_status_widget_single_item_8", "battery").putString("system_status_widget_visible_items_8", "memory").apply();
        for (Class<?> provider : List.of(BatteryInfoAppWidgetProvider.class, SystemStatusAppWidgetProvider.class)) {
            // Each deletion broadcast goes explicitly to one provider with its widget id (7 for
            // battery, 8 for status). Together they must remove every key stored above.
            context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setClass(context, provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, provider == BatteryInfoAppWidgetProvider.class ? 7 : 8));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getAll().toString(), prefs.getAll().isEmpty());
    }
}
