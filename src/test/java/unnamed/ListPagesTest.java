/*
 * Opens MainActivity at a chosen page of its ViewPager and checks the label and value rows on the
 * device, OS, CPU, memory, sensor, display and feature pages. It also checks the dialog a tapped
 * row shows and the share intent that the dialog's second button starts. Each open builds a new
 * MainActivity and keeps it in activity, so sharedIntent reads what the latest screen started.
 * Device values come from the test environment or are set through shadows and ReflectionHelpers
 * before the page is opened, since the page reads them when built.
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
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.telsavan.developers3k.mydevice.MainActivity;
import com.telsavan.developers3k.mydevice.R;
import com.telsavan.developers3k.mydevice.SensorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ListPagesTest {
    /**
     * Set by open and read by sharedIntent and by the check that nothing else was started.
     */
    private Activity activity;

    /** MainActivity moved to the page; returns the page's view. */
    private View open(int page) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity = main;
        main.viewPager.setCurrentItem(page);
        // Idling the main looper lets the pager create the selected page's view before it is
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the first visible child of the pager; the loop has no bound, so if no child is
        // visible, getChildAt eventually returns null and the call throws NullPointerException.
        for (int i = 0; ; i++) {
            if (main.viewPager.getChildAt(i).getVisibility() == View.VISIBLE) {
                return main.viewPager.getChildAt(i);
            }
        }
    }

    /**
     * Writes each adapter item as label=value on its own line, so tests can compare a prefix or
     * suffix of the whole list; an item that is not an InfoRow throws ClassCastException.
     */
    private static String rows(ListView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            InfoRow row = (InfoRow) list.getAdapter().getItem(i);
            sb.append(row.label).append('=').append(row.value).append('\n');
        }
        return sb.toString();
    }

    /**
     * Builds a fresh row view with no recycled view and clicks it with the position as both
     * position and id, so the list's item click listener runs as if the row were tapped.
     */
    private static View tapRow(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, position);
        return row;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static Intent sharedIntent(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each start is seen once. A
        // share must be a chooser titled Share via that wraps a plain text send intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        return send;
    }

    @Test
    public void deviceRowDialogOkAndShare() {
        ListView list = open(1).findViewById(R.id.device_list);
        assertTrue(rows(list), rows(list).startsWith("Model=robolectric\nManufacturer=robolectric\n"));
        tapRow(list, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Manufacturer: robolectric", text(dialog, R.id.alertTitle));
        assertEquals("The company that made the phone.", text(dialog, android.R.id.message));
        // button2 is the dialog's negative button, used here as Share; it starts the chooser and
        // also closes the dialog.
        dialog.findViewById(android.R.id.button2).performClick();
        assertEquals("Manufacturer: robolectric", sharedIntent(activity).getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(dialog.isShowing());
        tapRow(list, 0);
        // button1, the positive button, only closes the dialog; the null check below shows that no
        // activity started after the share intent was taken.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);
    }

    @Test
    public void deviceSerialRowAndHelpFollowTheSerial() {
        // With SERIAL at its unknown value, the device list has no Serial row.
        assertFalse(rows((ListView) open(1).findViewById(R.id.device_list)).contains("Serial="));
        // SERIAL is static, so finally puts it back. The page opens inside the try and reads
        // ABC123 while it is set, and position 5 is the Serial row once that row exists. The
        // dialog checks run after the value is restored, so the dialog text was fixed at tap time.
        ReflectionHelpers.setStaticField(Build.class, "SERIAL", "ABC123");
        try {
            tapRow((ListView) open(1).findViewById(R.id.device_list), 5);
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "SERIAL", "unknown");
        }
        assertEquals("Serial: ABC123", text(ShadowDialog.getLatestDialog(), R.id.alertTitle));
        assertEquals("The phone's serial number.", text(ShadowDialog.getLatestDialog(), android.R.id.message));
    }

    @Test
    public void osRowsDialogAndShare() {
        ListView list = open(2).findViewById(R.id.device_list);
        // The first four rows match the SDK the test runs on: Android 15, API 35 and its code
        // name.
        assertTrue(rows(list), rows(list).startsWith("Operating System=Android\nVersion=15\nAPI Level=35\nCode Name=Vanilla Ice Cream\n"));
        tapRow(list, 3);
        assertEquals("Code Name: Vanilla Ice Cream", text(ShadowDialog.getLatestDialog(), R.id.alertTitle));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        assertEquals("Code Name: Vanilla Ice Cream", sharedIntent(activity).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void cpuRowsHelpAndShare() {
        ListView list = open(3).findViewById(R.id.cpu_list);
        // Under Robolectric, the three GPU rows close the list and read Not available.
        assertTrue(rows(list), rows(list).endsWith("GPU Renderer=Not available\nGPU Vendor=Not available\nGPU Version=Not available\n"));
        int position = 0;
        // Finds the Cores row by its label; if no row has that label, getItem past the end throws.
        while (!((InfoRow) list.getAdapter().getItem(position)).label.equals("Cores")) {
            position++;
        }
        tapRow(list, position);
        String cores = "Cores: " + Runtime.getRuntime().availableProcessors();
        assertEquals(cores, text(ShadowDialog.getLatestDialog(), R.id.alertTitle));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        assertEquals(cores, sharedIntent(activity).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void chipsetCardOnlyForListedBoards() {
        // The default hardware name is not on the page's list, so the chipset card stays hidden;
        // kalama is listed and shows Qualcomm Snapdragon 8 Gen 2.
        assertEquals(View.GONE, open(3).findViewById(R.id.card_view1).getVisibility());
        ShadowBuild.setHardware("kalama");
        View view = open(3);
        assertEquals(View.VISIBLE, view.findViewById(R.id.card_view1).getVisibility());
        assertEquals("Chipset: Qualcomm Snapdragon 8 Gen 2", ((TextView) view.findViewById(R.id.processor_text)).getText().toString());
    }

    @Test
    public void memoryRamCardDialogAndShare() {
        View view = open(5);
        // The error card shows and the storage card is hidden, but performClick still runs a GONE
        // view's listener, so the storage dialog is tested too.
        assertEquals(View.VISIBLE, view.findViewById(R.id.card_view_error).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.card_view_cpu).getVisibility());
        String total = ((TextView) view.findViewById(R.id.memory_total_value)).getText().toString();
        view.findViewById(R.id.card_view).performClick();
        // The RAM dialog ends with the same total the card shows, and its share text begins with
        // the RAM heading and the Used line.
        assertTrue(text(ShadowDialog.getLatestDialog(), android.R.id.message).endsWith("Total : " + total));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        assertTrue(sharedIntent(activity).getStringExtra(Intent.EXTRA_TEXT).startsWith("RAM: \nUsed : "));
        view.findViewById(R.id.card_view_cpu).performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        assertTrue(sharedIntent(activity).getStringExtra(Intent.EXTRA_TEXT).startsWith("External Storage Overview \nUsed :"));
    }

    @Test
    public void sensorListTapOpensSensorScreen() {
        SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowOf(sensor).setName("Ambient Light");
        shadowOf(sensorManager).addSensor(sensor);
        ListView list = open(6).findViewById(R.id.device_list);
        // One light sensor named Ambient Light gives one row, with the name as label and the type
        // as value; tapping it starts SensorActivity with that name in the sensorname extra.
        assertEquals("Ambient Light=Light\n", rows(list));
        tapRow(list, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SensorActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Ambient Light", started.getStringExtra("sensorname"));
    }

    @Test
    public void displayRowsDialogAndShare() {
        ListView list = open(8).findViewById(R.id.device_list);
        // The expected rows trace the test display: density MDPI at 160 dpi, 470x320 pixels and 60
        // Hz; row 2 is the refresh rate.
        assertTrue(rows(list), rows(list).startsWith("Density=MDPI (160dpi)\nResolution=470x320 Pixels\nRefresh Rate=60 Hz\n"));
        tapRow(list, 2);
        assertEquals("Refresh Rate: 60 Hz", text(ShadowDialog.getLatestDialog(), R.id.alertTitle));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        assertEquals("Refresh Rate: 60 Hz", sharedIntent(activity).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void featureRowsDialogAndShare() {
        // Only NFC is turned on in the shadow package manager, so both Bluetooth rows read Not
        // supported and the third row, NFC, reads Supported.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ListView list = open(10).findViewById(R.id.device_list);
        assertTrue(rows(list), rows(list).startsWith("Bluetooth=Not supported\nBluetooth Low Energy=Not supported\nNFC=Supported\n"));
        tapRow(list, 2);
        assertEquals("NFC: Supported", text(ShadowDialog.getLatestDialog(), R.id.alertTitle));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        assertEquals("NFC: Supported", sharedIntent(activity).getStringExtra(Intent.EXTRA_TEXT));
    }
}
