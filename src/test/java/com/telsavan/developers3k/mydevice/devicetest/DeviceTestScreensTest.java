/*
 * Robolectric tests for the device-test screens. Each test opens screens with setup(), drives them
 * through clicks, sensor events, broadcasts, key and touch events, then reads the results they
 * store in one SharedPreferences file. Values found there: 1 means passed, 2 means failed, and
 * "completedTest" counts answered tests. Fake hardware (sensors, system features, cameras, the
 * battery broadcast) must be in place before a screen opens, because screens check for it as they
 * are created. Robolectric resets these settings between tests, so within a test they build up
 * across screens.
 */
package com.telsavan.developers3k.mydevice.devicetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;
import android.os.BatteryManager;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.telsavan.developers3k.mydevice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DeviceTestScreensTest {

    /**
     * The application context owns the preferences and system services that every screen under
     * test shares.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Results file that the screens write to. 0 is used as the default when reading, so it means
     * "not recorded".
     */
    private SharedPreferences results() {
        return context.getSharedPreferences("com.example.mydevicepro", Context.MODE_PRIVATE);
    }

    /**
     * setup() runs create, start and resume, so the screen is live and its listeners are
     * registered when this returns.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private ShadowSensorManager sensors() {
        return shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
    }

    /**
     * Passing the sensor as the second argument limits delivery to listeners registered for that
     * sensor. This keeps the three sensor screens in one test from seeing each other's events.
     */
    private void sendEvent(Sensor sensor, float... values) {
        sensors().sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build(), sensor);
    }

    /** Every yes/no screen, with its hardware present: yes stores 1, no stores 2, both close it. */
    @Test
    public void yesAndNoRecordUnderEachKey() {
        // With the accelerometer, proximity sensor and flash present, the screens that need them
        // show Yes/No instead of the single OK button.
        sensors().addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        sensors().addSensor(ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY));
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        Object[][] screens = {{DisplayActivity.class, "displayKey"}, {MultiTouchActivity.class, "multiTouchKey"},
                {TouchTestActivity.class, "touchKey"}, {FlashLightActivity.class, "flashKey"},
                {EarProximityActivity.class, "earProximity"}, {LightSensorActivity.class, "lightSensorKey"},
                {AccelerometerActivity.class, "accelerometerKey"}, {VibrationActivity.class, "vibrationKey"},
                {SpeakerTestActivity.class, "speakerKey"}, {VolumeUpButtonActivity.class, "volumeUpKey"},
                {VolumeDownButtonActivity.class, "volumeDownKey"}};
        for (Object[] screen : screens) {
            for (int answer = 1; answer <= 2; answer++) {
                // A fresh instance is opened for each answer, because a click finishes the screen.
                Activity activity = open((Class<? extends Activity>) screen[0]);
                activity.findViewById(answer == 1 ? R.id.yes : R.id.no).performClick();
                // The message names the key and answer, so a failure shows which screen stored the
                // wrong value.
                assertEquals(screen[1] + " " + answer, answer, results().getInt((String) screen[1], 0));
                assertTrue(activity.isFinishing());
            }
        }
        // 22 answers under 11 keys leave the counter at 11, so answering the same key again does
        // not count twice.
        assertEquals(11, results().getInt("completedTest", 0));
    }

    /** Without the hardware the screen stores 2 at once and its single OK button keeps it. */
    @Test
    public void missingHardwareFailsAndOkKeepsIt() {
        Object[][] screens = {{AccelerometerActivity.class, "accelerometerKey"},
                {EarProximityActivity.class, "earProximity"}, {FlashLightActivity.class, null}};
        for (Object[] screen : screens) {
            Activity activity = open((Class<? extends Activity>) screen[0]);
            // The flash screen has no key to check here. Its "flashKey" is only checked after the
            // OK click, below.
            if (screen[1] != null) assertEquals(2, results().getInt((String) screen[1], 0));
            assertEquals("OK", ((TextView) activity.findViewById(R.id.yes)).getText().toString());
            activity.findViewById(R.id.yes).performClick();
        }
        assertEquals(2, results().getInt("accelerometerKey", 0));
        assertEquals(2, results().getInt("earProximity", 0));
        assertEquals(2, results().getInt("flashKey", 0));
    }

    /** Bluetooth, GPS and Wi-Fi record whether the feature exists as soon as they open. */
    @Test
    public void featureTestsRecordAtOnce() {
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
        TextView gps = open(GpsTestActivity.class).findViewById(R.id.sensor_value_test);
        open(BluetoothTestActivity.class);
        // Unlike the other two screens, the Wi-Fi screen is answered with a click before its key
        // is checked.
        open(WifiTestActivity.class).findViewById(R.id.yes).performClick();
        assertEquals("Not available", gps.getText().toString());
        assertEquals(1, results().getInt("BluetoothKey", 0));
        assertEquals(2, results().getInt("GpsKey", 0));
        assertEquals(1, results().getInt("wifiKey", 0));
        // One count each for Bluetooth, GPS and Wi-Fi.
        assertEquals(3, results().getInt("completedTest", 0));
    }

    @Test
    public void batteryTestRecordsFromTheBroadcast() {
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD);
        // The sticky broadcast is sent before the screen opens, so the screen reads health GOOD as
        // soon as it registers and stores 1.
        context.sendStickyBroadcast(battery);
        TextView status = open(BatteryTestActivity.class).findViewById(R.id.sensor_value_test);
        assertEquals("Good", status.getText().toString());
        assertEquals(1, results().getInt("batteryKey", 0));
        // This broadcast has no health extra, which the screen shows as "DEAD!" and records as 2.
        // Idling the main looper is needed to deliver it.
        context.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("DEAD!", status.getText().toString());
        assertEquals(2, results().getInt("batteryKey", 0));
    }

    @Test
    public void displayButtonOpensColoursThatCycle() {
        DisplayActivity display = open(DisplayActivity.class);
        display.findViewById(R.id.but101).performClick();
        Intent next = shadowOf(display).getNextStartedActivity();
        // The colour screen is built from the intent the display button started, so it gets
        // whatever extras that intent carries.
        DisplayTestActivity colours = Robolectric.buildActivity(DisplayTestActivity.class, next).setup().get();
        // Six taps leave the background at colors[5], and the seventh tap closes the screen.
        for (int i = 0; i < 6; i++) colours.rootLayout.performClick();
        assertEquals(colours.colors[5], ((ColorDrawable) colours.rootLayout.getBackground()).getColor());
        colours.rootLayout.performClick();
        assertTrue(colours.isFinishing());
    }

    @Test
    public void sensorScreensShowTheirReadings() {
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        Sensor proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        sensors().addSensor(accelerometer);
        sensors().addSensor(light);
        sensors().addSensor(proximity);
        TextView xyz = open(AccelerometerActivity.class).findViewById(R.id.sensor_value_test);
        TextView lux = open(LightSensorActivity.class).findViewById(R.id.sensor_value_test);
        open(EarProximityActivity.class);
        sendEvent(accelerometer, 1f, 2f, 3f);
        sendEvent(light, 40f);
        // A proximity reading of 0 is expected to vibrate for 400 ms.
        sendEvent(proximity, 0f);
        // The accelerometer prints one decimal per axis on separate lines. Light prints one
        // decimal followed by " lux".
        assertEquals("x: 1.0\ny: 2.0\nz: 3.0", xyz.getText().toString());
        assertEquals("40.0 lux", lux.getText().toString());
        assertEquals(400, shadowOf(context.getSystemService(android.os.Vibrator.class)).getMilliseconds());
    }

    @Test
    public void vibrationAndVolumeKeysGiveFeedback() {
        open(VibrationActivity.class).findViewById(R.id.but101).performClick();
        assertEquals(1000, shadowOf(context.getSystemService(android.os.Vibrator.class)).getMilliseconds());
        // Volume up reacts on ACTION_UP and volume down on ACTION_DOWN. Each shows a toast.
        open(VolumeUpButtonActivity.class).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals("Volume up button pressed", ShadowToast.getTextOfLatestToast());
        open(VolumeDownButtonActivity.class).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals("Volume down button pressed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void speakerSpeaksOnceTheVoiceIsReady() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        SpeakerTestActivity speaker = open(SpeakerTestActivity.class);
        // The shadow does not call onInit itself, so the test reports SUCCESS by hand. With
        // Locale.US marked available, the screen can then speak on click.
        shadowOf(speaker.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        speaker.findViewById(R.id.but101).performClick();
        assertEquals("No issues found with your Speaker", shadowOf(speaker.tts).getLastSpokenText());
    }

    @Test
    public void flashButtonTogglesTheTorch() {
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraManager cameras = context.getSystemService(CameraManager.class);
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        FlashLightActivity flash = open(FlashLightActivity.class);
        flash.findViewById(R.id.but101).performClick();
        // Camera "0" is the only camera added, so the torch is toggled on that id.
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        flash.findViewById(R.id.yes).performClick();
        // Answering yes both turns the torch off and stores 1 under "flashKey".
        assertEquals(false, shadowOf(cameras).getTorchMode("0"));
        assertEquals(1, results().getInt("flashKey", 0));

        // Leaving by up navigation with the torch on switches it off.
        ActivityController<FlashLightActivity> left = Robolectric.buildActivity(FlashLightActivity.class).setup();
        left.get().findViewById(R.id.but101).performClick();
        left.get().onSupportNavigateUp();
        left.pause().stop().destroy();
        // The torch is checked only after destroy, so switching it off may happen anywhere from up
        // navigation through teardown.
        assertEquals(false, shadowOf(cameras).getTorchMode("0"));
    }

    @Test
    public void touchScreensFollowTheFingers() {
        MultiTouchActivity multi = open(MultiTouchActivity.class);
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[1].x = 50;
        // (1 << 8) puts pointer index 1 in the action's index bits, so this is a second finger
        // going down at x = 50, with two pointers in all.
        multi.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN | (1 << 8), 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        // Drawing into a 10×10 bitmap runs the view's draw pass. The info text is expected to show
        // the touch count after it.
        multi.touchView.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(10, 10, android.graphics.Bitmap.Config.ARGB_8888)));
        assertEquals("Touches at once: 2", multi.infoText.getText().toString());
        TouchTestActivity touch = open(TouchTestActivity.class);
        // The drawing pad is found by layout position: two parents up from the yes button, then
        // child 2. A layout change moves it.
        SingleTouchEventView pad = (SingleTouchEventView) ((android.view.ViewGroup) touch.findViewById(R.id.yes).getParent().getParent()).getChildAt(2);
        pad.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        pad.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 30, 40, 0));
        // A down at (1,1) and a move to (30,40) must leave a non-empty path.
        assertTrue(!pad.path.isEmpty());
    }
}
