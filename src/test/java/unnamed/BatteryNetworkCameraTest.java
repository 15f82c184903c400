/*
 * Robolectric tests for MainActivity's battery (4), network (7) and camera (9) pages. Each test
 * first fakes a system state, such as a battery broadcast, active network, Wi-Fi info, granted
 * permission or camera list. It then builds the activity, moves the pager and checks the page's
 * texts, visibility and charts. Helpers find the page view inside the pager, collect a dialog's
 * text views, and press the dialog's Share button to read the text sent through the chooser. The
 * controller is kept in a field so a test can later pause and resume the same activity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.telsavan.developers3k.mydevice.MainActivity;
import com.telsavan.developers3k.mydevice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BatteryNetworkCameraTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;

    /** MainActivity moved to the page; returns that page's view (the pager child holding marker). */
    private View open(int page, int marker) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.viewPager.setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < activity.viewPager.getChildCount(); i++) {
            View child = activity.viewPager.getChildAt(i);
            if (child.findViewById(marker) != null) {
                return child;
            }
        }
        throw new AssertionError("page " + page + " not shown");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Walks the tree depth-first and adds every TextView in layout order. Children of a TextView
     * subclass are not searched.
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

    /** Checks the latest dialog shows title, taps its Share and returns the shared text. */
    private static String shareFromDialog(View page, String title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<TextView> views = new ArrayList<>();
        texts(dialog.getWindow().getDecorView(), views);
        List<String> shown = new ArrayList<>();
        TextView share = null;
        for (TextView view : views) {
            shown.add(view.getText().toString());
            if (view.getText().toString().equals("Share")) {
                share = view;
            }
        }
        // The message lists every text shown, so a missing title shows what the dialog held
        // instead.
        assertTrue(shown.toString(), shown.contains(title));
        share.performClick();
        Intent chooser = shadowOf((Activity) page.getContext()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * With EXTRA_SCALE at 100, level is the percentage directly. Temperature is in tenths of a
     * degree, so 325 means 32.5 °C, and voltage 4150 mV shows as 4.15 V.
     */
    private Intent battery(int level, int temperature) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4150)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature);
    }

    @Test
    public void batteryShowsTheStickyBroadcastAndFollowsChanges() {
        shadowOf(context.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 50);
        // Sticky, so the page finds it when it registers on opening. Cycle count 212 is only added
        // here.
        context.sendStickyBroadcast(battery(50, 325).putExtra(BatteryManager.EXTRA_CYCLE_COUNT, 212));
        View page = open(4, R.id.battery_title);
        assertEquals("50%", text(page, R.id.battery_percentage_status));
        assertEquals("Good", text(page, R.id.battery_health_value));
        assertEquals("Li-ion Battery", text(page, R.id.battery_title));
        assertEquals("USB", text(page, R.id.battery_power_source_value));
        assertEquals("32.5 \u00B0C", text(page, R.id.battery_temperature_value));
        assertEquals("4.15 V", text(page, R.id.battery_voltage_value));
        assertEquals("Charging", text(page, R.id.battery_status_value));
        assertEquals("212", text(page, R.id.battery_charge_cycles_value));

        context.sendBroadcast(battery(20, 300));
        shadowOf(Looper.getMainLooper()).idle();
        // The capacity property stays at 50, so the 20% shown comes from the new broadcast's level
        // over scale.
        assertEquals("20%", text(page, R.id.battery_percentage_status));
        assertEquals("30.0 \u00B0C", text(page, R.id.battery_temperature_value));
    }

    @Test
    public void batteryTemperatureInFahrenheitWhenSet() {
        context.getSharedPreferences("com.example.mydevicepro", 0).edit().putBoolean("Temperature", true).commit();
        context.sendStickyBroadcast(battery(50, 325));
        // The preference switches to Fahrenheit: 32.5 × 9/5 + 32 = 90.5.
        assertEquals("90.5 \u00B0F", text(open(4, R.id.battery_title), R.id.battery_temperature_value));
    }

    @Test
    public void batteryChartsGainAPointEachSecond() {
        context.sendStickyBroadcast(battery(50, 325));
        View page = open(4, R.id.battery_title);
        LineChart temperature = page.findViewById(R.id.chart2);
        int before = temperature.getData().dataSets.get(0).entries.size();
        // Advancing the looper clock by one second is expected to append exactly one temperature
        // point, carrying the latest reading of 32.5.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(before + 1, temperature.getData().dataSets.get(0).entries.size());
        assertEquals(32.5f, temperature.getData().dataSets.get(0).entries.get(before).y, 0.01f);
    }

    @Test
    public void batteryRowOpensItsDialogWithShare() {
        context.sendStickyBroadcast(battery(50, 325));
        View page = open(4, R.id.battery_title);
        page.findViewById(R.id.battery_vol_layout).performClick();
        assertEquals("Voltage: 4.15 V", shareFromDialog(page, "Voltage: 4.15 V"));
    }

    @Test
    public void batteryPageOpensWithoutABroadcast() {
        View page = open(4, R.id.battery_title);
        // With no battery broadcast, health falls back to "DEAD!" and the level to 0%.
        assertEquals("DEAD!", text(page, R.id.battery_health_value));
        assertEquals("0%", text(page, R.id.battery_percentage_status));
    }

    @Test
    public void networkShowsTheWifiConnectionAndItsRowDialog() throws Exception {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The SSID is set with quotes, and the page shows it without them.
        shadowOf(info).setSSID("\"HomeNet\"");
        shadowOf(info).setBSSID("02:00:00:00:00:01");
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.23"));
        shadowOf(info).setFrequency(5180);
        shadowOf(info).setLinkSpeed(433);
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        // The assertion below expects this gateway to show as 192.168.1.1.
        dhcp.gateway = 0x0101A8C0;
        // 5400 s is 1 hour plus 1800 s, shown as "1H 30M".
        dhcp.leaseDuration = 5400;
        shadowOf(wifi).setDhcpInfo(dhcp);

        View page = open(7, R.id.network_layer);
        assertEquals("Connected", text(page, R.id.batteryinfo_value));
        assertEquals("WIFI", text(page, R.id.textView2));
        assertEquals("HomeNet", text(page, R.id.network_wifi_ssid_display));
        assertEquals("192.168.1.23", text(page, R.id.network_wifi_ip_display));
        // 5180 MHz is expected to show as the 5 GHz band and channel 36.
        assertTrue(text(page, R.id.network_wifi_band_display).endsWith("(5 GHz)"));
        // The BSSID is shown in the view with id battery_voltage_value.
        assertEquals("02:00:00:00:00:01", text(page, R.id.battery_voltage_value));
        assertEquals("433Mbps", text(page, R.id.network_linkspeed_value));
        assertEquals("192.168.1.1", text(page, R.id.network_gateway_value));
        assertEquals("1H 30M", text(page, R.id.network_lease_value));
        assertEquals("CH 36", text(page, R.id.network_channel_value));
        assertEquals(View.VISIBLE, page.findViewById(R.id.network_layer).getVisibility());

        page.findViewById(R.id.ssid_layout).performClick();
        assertEquals("SSID: HomeNet", shareFromDialog(page, "SSID: HomeNet"));
    }

    @Test
    public void networkOnMobileDataHidesTheWifiParts() {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE,
                        TelephonyManager.NETWORK_TYPE_LTE, true, true));
        View page = open(7, R.id.network_layer);
        assertEquals("MOBILE", text(page, R.id.textView2));
        // LTE is shown as "4G", and the Wi-Fi card and network_layer are hidden for mobile data.
        assertEquals("4G", text(page, R.id.battery_power_source_value));
        assertEquals(View.GONE, page.findViewById(R.id.wifi_summary_card).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.network_layer).getVisibility());
    }

    @Test
    public void cameraWithoutPermissionAsksForIt() {
        View page = open(9, R.id.camera_list);
        assertEquals(View.VISIBLE, page.findViewById(R.id.camera_button).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.textView9).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.camera_list).getVisibility());

        // The button asks for the permission; once granted, the page loads when it resumes.
        page.findViewById(R.id.camera_button).performClick();
        // The permission request arrives as a started activity whose extra lists the requested
        // names. CAMERA is first.
        Intent request = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Manifest.permission.CAMERA, request.getStringArrayExtra(
                "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The grant alone does not reload the page. The pause/resume cycle triggers the load that
        // hides the button.
        controller.pause().resume();
        assertEquals(View.GONE, page.findViewById(R.id.camera_button).getVisibility());
    }

    private static CameraCharacteristics camera(int facing) {
        CameraCharacteristics chars = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(chars).set(CameraCharacteristics.LENS_FACING, facing);
        // Each fake camera reports the backward-compatible capability.
        shadowOf(chars).set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[]{CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        return chars;
    }

    @Test
    public void cameraTabsAndRowsWithPermission() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics front = camera(CameraCharacteristics.LENS_FACING_FRONT);
        CameraCharacteristics rear = camera(CameraCharacteristics.LENS_FACING_BACK);
        // Only the rear camera gets a pixel array size: 4000 × 3000 = 12,000,000 pixels gives "12
        // MP". The front one, lacking it, shows "? MP".
        shadowOf(rear).set(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE, new Size(4000, 3000));
        shadowOf(rear).set(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, new Range<>(-12, 12));
        // A range of −12 to 12 in steps of 1/6 EV gives −2.0 to +2.0 EV.
        shadowOf(rear).set(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP, new Rational(1, 6));
        shadowOf(manager).addCamera("1", front);
        // The front camera is added first, yet the rear tab (id "0") is expected to be selected
        // when the page opens.
        shadowOf(manager).addCamera("0", rear);

        View page = open(9, R.id.camera_list);
        ViewGroup tabs = page.findViewById(R.id.camera_tabs_container);
        assertEquals(2, tabs.getChildCount());
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            labels.add(((TextView) tabs.getChildAt(i)).getText().toString());
        }
        assertTrue(labels.toString(), labels.contains("Rear\n12 MP") && labels.contains("Front\n? MP"));
        assertEquals(View.GONE, page.findViewById(R.id.camera_button).getVisibility());

        // The rear tab is selected first: its rows are listed.
        ListView list = page.findViewById(R.id.camera_list);
        assertEquals("0", ((InfoRow) list.getAdapter().getItem(0)).value);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            InfoRow row = (InfoRow) list.getAdapter().getItem(i);
            rows.add(row.label + ": " + row.value);
        }
        assertTrue(rows.toString(), rows.contains("Exposure Compensation: -2.0 to +2.0 EV"));
        tabs.getChildAt(labels.indexOf("Front\n? MP")).performClick();
        assertEquals("1", ((InfoRow) list.getAdapter().getItem(0)).value);

        // Measuring and laying out the list makes it create its child views, which
        // performItemClick needs.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Position 1 of the front camera's rows is its lens facing. Tapping it opens a dialog
        // whose title is also the shared text.
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("Lens Facing: Front", shareFromDialog(page, "Lens Facing: Front"));
    }

    @Test
    public void cameraWithPermissionButNoCameras() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        View page = open(9, R.id.camera_list);
        ViewGroup tabs = page.findViewById(R.id.camera_tabs_container);
        assertEquals(1, tabs.getChildCount());
        // With permission but no cameras, a single tab tells the user so, and the list gets no
        // adapter.
        assertEquals("No cameras found", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertNull(((ListView) page.findViewById(R.id.camera_list)).getAdapter());
    }
}
