/*
 * Checks the MainActivity dashboard. Its cards must show device values and move the main ViewPager
 * to the matching page, and low battery must turn the percentage red. The auto-advancing slider
 * must hold while touched, and each slide must open its own screen. LiveDashboard must add chart
 * points only while resumed. Time moves only by idling the main looper for set durations, so every
 * timing assertion depends on how far idle advances the clock.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.telsavan.developers3k.mydevice.MainActivity;
import com.telsavan.developers3k.mydevice.R;
import com.telsavan.developers3k.mydevice.WidgetPreviewActivity;
import com.telsavan.developers3k.mydevice.cpulive.LiveDashboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The sticky broadcast must exist before setup so the battery card reads it at creation; with
     * scale 100 the level equals the percent, so 50 shows as 50%.
     */
    private MainActivity start(int batteryLevel) {
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_LEVEL, batteryLevel).putExtra(BatteryManager.EXTRA_SCALE, 100));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Moves the main looper clock forward by the given seconds and runs every task and delayed
     * post that falls due in that span.
     */
    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void cardsShowValuesAndLeadToTheirPages() {
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
        // commit writes synchronously, so the value is stored before the activity starts; six
        // completed out of fifteen tests shows as 6/15.
        context.getSharedPreferences("com.example.mydevicepro", 0).edit().putInt("completedTest", 6).commit();
        MainActivity activity = start(50);
        assertEquals("ROBOLECTRIC", text(activity, R.id.dash_text_devicename));
        assertEquals("Android 15", text(activity, R.id.os_name_text));
        assertEquals("50%", text(activity, R.id.battery_percentage_status));
        // Two sensors were registered above, hence 2 available.
        assertEquals("2 available", text(activity, R.id.sensor_number));
        assertEquals("1 available", text(activity, R.id.apps_number));
        assertEquals(String.valueOf(Runtime.getRuntime().availableProcessors()), text(activity, R.id.txtCpuCore));
        // Only the suffix is checked because the usage figure varies from run to run.
        assertTrue(text(activity, R.id.txtCpuUsage).endsWith("%"));
        assertEquals("6/15", text(activity, R.id.test_title_count));
        activity.findViewById(R.id.LLCpuFrequency).performClick();
        assertEquals(LiveDashboard.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Each pair is a card id and the main pager page its click should select, for example
        // card_view6 to page 11 and the test card to page 13.
        int[][] cards = {{R.id.card_view1, 3}, {R.id.card_view2, 5}, {R.id.card_view3, 2}, {R.id.card_view4, 4},
                {R.id.card_view5, 6}, {R.id.card_view6, 11}, {R.id.test_my_device_card, 13}};
        for (int[] card : cards) {
            // Going back to page 0 first means each page change can only come from that card's
            // click.
            pager.setCurrentItem(0);
            activity.findViewById(card[0]).performClick();
            assertEquals(card[1], pager.getCurrentItem());
        }
    }

    @Test
    public void batteryUnder16PercentIsRed() {
        // 15 on scale 100 is 15%, under the threshold the test name gives, and must be drawn in
        // Color.RED.
        TextView battery = start(15).findViewById(R.id.battery_percentage_status);
        assertEquals("15%", battery.getText().toString());
        assertEquals(Color.RED, battery.getCurrentTextColor());
    }

    @Test
    public void sliderMovesOnHoldsWhileTouchedAndSlidesLeadWhereTheyPoint() {
        MainActivity activity = start(50);
        // Animation frames come only as the clock advances, so idling stops at its target time.
        ShadowChoreographer.setPaused(true);
        ViewPager slider = activity.findViewById(R.id.dashboard_slider_pager);
        assertTrue(activity.findViewById(R.id.dashboard_live_slide_root).getBackground() instanceof BitmapDrawable);
        ((ViewGroup) activity.findViewById(R.id.dash_text_devicename).getParent().getParent()).performClick();
        // The click above on the row two levels over the device name text has moved the main pager
        // to page 1.
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());

        long now = SystemClock.uptimeMillis();
        // While a touch is held down, the slider stays on slide 0 even after 8 seconds of idle.
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        idle(8);
        assertEquals(0, slider.getCurrentItem());
        // Cancel ends the touch. Within 4 seconds the slider moves to slide 1, and the second dot
        // takes the dark_cyan active color.
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 10, 10, 0));
        idle(4);
        assertEquals(1, slider.getCurrentItem());
        LinearLayout dots = activity.findViewById(R.id.dashboard_slider_dots);
        int active = ((GradientDrawable) ((ImageView) dots.getChildAt(1)).getDrawable()).getColor().getDefaultColor();
        assertEquals(context.getColor(R.color.dark_cyan), active);
        activity.findViewById(R.id.dashboard_live_slide_root).performClick();
        assertEquals(LiveDashboard.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Another 4 seconds brings slide 2. The dashboard fragment is read from the adapter's page
        // list at index 0 to check that its first widget animator is running.
        idle(4);
        assertEquals(2, slider.getCurrentItem());
        DashboardFragment dashboard = (DashboardFragment) ((MainPagerAdapter) pager.getAdapter()).fragmentManager.pages.get(0);
        assertTrue(dashboard.widgetAnimatorList.get(0).isRunning());
        activity.findViewById(R.id.dashboard_widget_slide_root).performClick();
        assertEquals(WidgetPreviewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void liveDashboardRefreshesWhileShownAndStopsOnPause() {
        ActivityController<LiveDashboard> controller = Robolectric.buildActivity(LiveDashboard.class).setup();
        LiveDashboard live = controller.get();
        int cores = Runtime.getRuntime().availableProcessors();
        assertEquals(String.valueOf(cores), text(live, R.id.txtCpuCore));
        // The first child of the frequency list holds one row per core, and the first row is
        // labelled CPU 1.
        ViewGroup rows = (ViewGroup) live.frequencyRecyclerView.getChildAt(0);
        assertEquals(cores, rows.getChildCount());
        assertTrue(((TextView) rows.getChildAt(0).findViewById(R.id.txtcpuFrequency)).getText().toString().startsWith("CPU 1: "));
        // One usage point exists at start and 2 seconds of idle raise the count to 3, so one point
        // is added per second.
        assertEquals(1, live.usageChart.getData().dataSets.get(0).entries.size());
        idle(2);
        assertEquals(3, live.usageChart.getData().dataSets.get(0).entries.size());
        assertTrue(live.usageText.getText().toString().matches("\\d+%"));
        // After pause, 3 more seconds leave the count at 3, which shows the refresh stopped.
        controller.pause();
        idle(3);
        assertEquals(3, live.usageChart.getData().dataSets.get(0).entries.size());
    }
}
