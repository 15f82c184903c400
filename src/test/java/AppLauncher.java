/*
 * Drives the app inside Robolectric as a scripted session and reports what it shows. launch
 * resolves the class name against PACKAGES and fakes device state with setUpDevice. It then opens
 * either an activity or a widget of a provider and replays each click, key or touch step, running
 * idle and feedSensors after each one. Activities live on the SCREENS stack, which front keeps in
 * step with started intents, and AsyncTask work waits in BACKGROUND until idle runs it. At the end
 * it prints the screen and dialog texts, the latest toast and the started intents, and draws the
 * screen to a PNG.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/**
 * Not a test: the host's part of starting the app. Run it as
 * mvn -q test -Dtest=AppLauncher -Dlaunch=MainActivity [-Dextras=k=v,...] [-Dclick=a,b]
 * It builds the named activity (or adds a widget of the named provider), performs the clicks (a
 * view's id name, visible text or content description, or an options-menu item's id name), then
 * prints the texts on screen, those of a showing dialog and the intents started, and writes
 * target/screens/NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppLauncher {
    /**
     * Candidate prefixes are tried in order and the first that loads wins; the empty prefix comes
     * last, so a fully qualified name passes unchanged.
     */
    private static final String[] PACKAGES = {"com.telsavan.developers3k.mydevice.",
            "com.telsavan.developers3k.mydevice.devicetest.", "com.telsavan.developers3k.mydevice.cpulive.",
            "widget.", "unnamed.", ""};
    /**
     * Activity stack whose last controller is the one in front; after the first entry, only
     * front() pushes and pops.
     */
    private static final java.util.List<ActivityController<Activity>> SCREENS = new java.util.ArrayList<>();
    /**
     * AsyncTask jobs caught by the overridden executor, which idle() runs in queue order.
     */
    private static final java.util.List<Runnable> BACKGROUND = new java.util.ArrayList<>();
    /**
     * The started intent that front() last turned into an activity, compared by identity so the
     * same peeked intent is not opened twice.
     */
    private static Intent lastStarted;
    /**
     * Count of feedSensors rounds; every reading of a round is derived from it.
     */
    private static int step;

    private static String property(String key) {
        String value = System.getProperty(key, "");
        // A value still beginning with ${ is an unfilled placeholder and counts as unset, and a
        // missing key also gives an empty string.
        return value.startsWith("${") ? "" : value.trim();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        String name = property("launch").isEmpty() ? "MainActivity" : property("launch");
        Class<?> cls = null;
        for (String pkg : PACKAGES) {
            try {
                cls = Class.forName(pkg + name);
                break;
            } catch (ClassNotFoundException ignored) {
            }
        }
        if (cls == null) {
            throw new ClassNotFoundException(name);
        }
        Context context = RuntimeEnvironment.getApplication();
        // Device fakes are installed before the activity or widget is built, so they are already
        // in place when its code first runs.
        setUpDevice(context);
        Activity activity = null;
        View root;
        int widgetId = 0;
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        Intent intent = new Intent(context, cls);
        // Each k=v pair becomes an int extra when the value parses as an int and a String extra
        // otherwise, so "appWidgetMinWidth=360,mode=dark" gives 360 and "dark". The limit of 2
        // keeps any further '=' inside the value, and pieces without '=' (including those from an
        // empty property) are skipped.
        for (String pair : property("extras").split(",")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                try {
                    intent.putExtra(kv[0], Integer.parseInt(kv[1]));
                } catch (NumberFormatException e) {
                    intent.putExtra(kv[0], kv[1]);
                }
            }
        }
        if (AppWidgetProvider.class.isAssignableFrom(cls)) {
            // Has the shadow rebuild the widget's views on every update instead of reapplying
            // changes to the existing ones.
            widgets.setAlwaysRecreateViewsDuringUpdate(true);
            widgetId = widgets.createWidget((Class<? extends AppWidgetProvider>) cls, android.R.layout.simple_list_item_1);
            // Extras are the widget's options, e.g. appWidgetMinWidth=360,appWidgetMaxHeight=220 (dp).
            if (intent.getExtras() != null) {
                AppWidgetManager.getInstance(context).updateAppWidgetOptions(widgetId, intent.getExtras());
            }
            // Runs whatever the provider's update posted before the widget's view is read.
            idle();
            root = widgets.getViewFor(widgetId);
        } else {
            // setup drives the activity through create, start and resume and makes it visible; it
            // becomes the bottom of SCREENS, and front() follows anything it starts.
            SCREENS.add(Robolectric.buildActivity((Class<Activity>) cls, intent).setup());
            activity = front();
            root = activity.getWindow().getDecorView();
        }
        idle();
        // One round of sensor readings is delivered before the first step, so listeners registered
        // at start already have data.
        feedSensors(context);
        // Steps run in the given order, and blank entries such as those from an empty property or
        // a trailing comma are skipped.
        for (String click : property("click").split(",")) {
            if (click.trim().isEmpty()) {
                continue;
            }
            // Key and gesture steps go to the activity's dispatch methods; for a widget they fall
            // through to the view search instead.
            if (activity != null && click.trim().matches("(key|drag|touch):.*")) {
                press(activity, click.trim().split(":"));
                idle();
                feedSensors(context);
                continue;
            }
            Dialog dialog = showingDialog();
            // A showing dialog covers the screen, so the step is looked up among the dialog's
            // views.
            View target = find(dialog != null ? dialog.getWindow().getDecorView() : root, click.trim(), context);
            if (target != null) {
                // Climbs from the matched label to the nearest clickable ancestor but stops at a
                // list row, so the list receives the click.
                while (!target.isClickable() && target.getParent() instanceof View
                        && !(target.getParent() instanceof AdapterView)) {
                    target = (View) target.getParent();
                }
                if (target.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) target.getParent();
                    // A list row takes the item-click path with its position and item id.
                    int position = list.getPositionForView(target);
                    list.performItemClick(target, position, list.getItemIdAtPosition(position));
                } else {
                    target.performClick();
                }
            } else if (activity != null && context.getResources().getIdentifier(click.trim(), "id", context.getPackageName()) != 0) {
                shadowOf(activity).clickMenuItem(context.getResources().getIdentifier(click.trim(), "id", context.getPackageName()));
            } else {
                System.out.println("No view or menu item: " + click);
            }
            idle();
            if (activity != null) {
                // The step may have started or finished an activity, so the front activity and its
                // decor view are looked up again.
                activity = front();
                root = activity.getWindow().getDecorView();
            }
            feedSensors(context);
            if (widgetId != 0) {
                // Widget views are recreated on each update, so the root is fetched again.
                root = widgets.getViewFor(widgetId);
            }
        }
        System.out.println("== Screen " + (activity != null ? activity.getClass().getSimpleName() : name)
                + (activity != null && activity.isFinishing() ? " (finished)" : ""));
        printTexts(root);
        // Only the most recent toast is reported, even if several were shown.
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("== Toast " + ShadowToast.getTextOfLatestToast());
        }
        Dialog dialog = showingDialog();
        if (dialog != null) {
            System.out.println("== Dialog");
            printTexts(dialog.getWindow().getDecorView());
        }
        System.out.println("== Intents started");
        java.util.LinkedList<String> started = new java.util.LinkedList<>();
        // Drains the recorded starts; adding each one to the front reverses the order in which the
        // shadow hands them out.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.addFirst(describe(i));
        }
        started.forEach(System.out::println);
        // Activities are drawn at the configured screen size and widgets on a 320 by 200 dp
        // canvas, which at density 2 is 640 by 400 pixels.
        float density = context.getResources().getDisplayMetrics().density;
        int w = activity != null ? context.getResources().getDisplayMetrics().widthPixels : Math.round(320 * density);
        int h = activity != null ? context.getResources().getDisplayMetrics().heightPixels : Math.round(200 * density);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Opaque white backing, so transparent areas of the views come out white in the PNG.
        canvas.drawColor(0xFFFFFFFF);
        draw(root, canvas, w, h, activity != null);
        if (dialog != null) {
            // The dialog is laid over the screen at 90% of its width and at most half its height,
            // and draw centres it.
            draw(dialog.getWindow().getDecorView(), canvas, w * 9 / 10, h / 2, false);
        }
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== Wrote target/screens/" + name + ".png");
    }

    /**
     * -Ddevice=battery,memory,wifi,camera,sensors,apps,radios: a battery broadcast, 3 of 8 GB RAM and
     * 4 of 8 GB storage free, a Wi-Fi connection, the camera permission with a rear camera (with
     * flash) and a front camera, five sensors, one more user app and a system app, Bluetooth and GPS.
     */
    private static void setUpDevice(Context context) throws Exception {
        // Entries must match exactly; an empty property gives a single empty entry, which enables
        // nothing.
        java.util.List<String> device = java.util.Arrays.asList(property("device").split(","));
        // The app lists load in an AsyncTask: each step lets the started ones finish.
        ShadowPausedAsyncTask.overrideExecutor(BACKGROUND::add);
        if (device.contains("battery")) {
            // Sticky, so a later registerReceiver call with a null receiver returns this intent.
            // It carries level 76 of scale 100, plugged 2 (USB), 4120 mV, and temperature 312 in
            // tenths of a degree, which is 31.2 °C.
            context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                    .putExtra("present", true).putExtra("technology", "Li-ion").putExtra("plugged", 2)
                    .putExtra("scale", 100).putExtra("level", 76).putExtra("health", 2).putExtra("status", 2)
                    .putExtra("voltage", 4120).putExtra("temperature", 312).putExtra("android.os.extra.CYCLE_COUNT", 212));
            // The capacity property reports the same 76, so both ways of reading the level agree.
            shadowOf(context.getSystemService(android.os.BatteryManager.class)).setIntProperty(android.os.BatteryManager.BATTERY_PROPERTY_CAPACITY, 76);
        }
        if (device.contains("memory")) {
            ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
            memory.totalMem = 8L << 30;
            memory.availMem = 3L << 30;
            shadowOf(context.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
            // With the shadow's 4096-byte blocks, 1 << 21 blocks make 8 GiB total and 1 << 20 free
            // and available blocks make 4 GiB. The files directory and the data directory get the
            // same figures.
            ShadowStatFs.registerStats(context.getFilesDir(), 1 << 21, 1 << 20, 1 << 20);
            ShadowStatFs.registerStats(Environment.getDataDirectory(), 1 << 21, 1 << 20, 1 << 20);
        }
        if (device.contains("wifi")) {
            // Active network of type 1 (TYPE_WIFI) with subtype 0, marked available and connected.
            shadowOf((android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                            android.net.NetworkInfo.DetailedState.CONNECTED, 1, 0, true, true));
            android.net.wifi.WifiInfo info = org.robolectric.shadows.ShadowWifiInfo.newInstance();
            // The SSID includes the surrounding double quotes, as WifiInfo reports UTF-8 network
            // names.
            shadowOf(info).setSSID("\"HomeNet\"");
            shadowOf(info).setBSSID("02:00:00:00:00:01");
            shadowOf(info).setInetAddress(java.net.InetAddress.getByName("192.168.1.23"));
            // 5180 MHz lies in the 5 GHz band; the link speed is in Mbps.
            shadowOf(info).setFrequency(5180);
            shadowOf(info).setLinkSpeed(433);
            shadowOf((android.net.wifi.WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        }
        ShadowPackageManager packages = shadowOf(context.getPackageManager());
        if (device.contains("sensors")) {
            String[] names = {"Accelerometer", "Gyroscope", "Magnetic field sensor", "Light sensor", "Proximity sensor"};
            int[] types = {Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_LIGHT, Sensor.TYPE_PROXIMITY};
            for (int i = 0; i < types.length; i++) {
                Sensor sensor = ShadowSensor.newInstance(types[i]);
                shadowOf(sensor).setName(names[i]);
                // Proximity gets a 5 cm maximum, matching the 0 and 5 readings that feedSensors
                // alternates between.
                shadowOf(sensor).setMaximumRange(types[i] == Sensor.TYPE_PROXIMITY ? 5 : 1000);
                shadowOf(context.getSystemService(SensorManager.class)).addSensor(sensor);
            }
        }
        if (device.contains("apps")) {
            for (int system = 0; system <= 1; system++) {
                PackageInfo info = new PackageInfo();
                info.packageName = system == 1 ? "com.android.systemui" : "com.example.notes";
                info.versionName = system == 1 ? "15" : "2.1";
                info.applicationInfo = new ApplicationInfo();
                info.applicationInfo.packageName = info.packageName;
                info.applicationInfo.nonLocalizedLabel = system == 1 ? "System UI" : "Notes";
                info.applicationInfo.flags = system == 1 ? ApplicationInfo.FLAG_SYSTEM : 0;
                packages.installPackage(info);
            }
            // A MAIN/LAUNCHER activity makes the user app resolvable as launchable, while the
            // system app gets no such activity.
            android.content.ComponentName notes = new android.content.ComponentName("com.example.notes", "com.example.notes.NotesActivity");
            packages.addActivityIfNotPresent(notes);
            android.content.IntentFilter launcher = new android.content.IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            packages.addIntentFilterForActivity(notes, launcher);
        }
        if (device.contains("radios")) {
            packages.setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
            packages.setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, true);
        }
        if (device.contains("camera")) {
            packages.setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
            // Grants the camera permission, so code that checks it can go on to the camera list.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
            android.hardware.camera2.CameraManager cameras =
                    (android.hardware.camera2.CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            // facing 1 is LENS_FACING_BACK and 0 is LENS_FACING_FRONT; the id is 1 - facing, so
            // the back camera is id 0 and the front camera id 1, and only the back camera reports
            // a flash.
            for (int facing = 1; facing >= 0; facing--) {
                android.hardware.camera2.CameraCharacteristics chars =
                        org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics();
                shadowOf(chars).set(android.hardware.camera2.CameraCharacteristics.LENS_FACING, facing);
                shadowOf(chars).set(android.hardware.camera2.CameraCharacteristics.FLASH_INFO_AVAILABLE, facing == 1);
                shadowOf(chars).set(android.hardware.camera2.CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[]{0});
                // 4000 by 3000 is 12 MP for the back camera, and 3264 by 2448 is about 8 MP for
                // the front one.
                shadowOf(chars).set(android.hardware.camera2.CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE,
                        facing == 1 ? new android.util.Size(4000, 3000) : new android.util.Size(3264, 2448));
                shadowOf(chars).set(android.hardware.camera2.CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, new android.util.Range<>(-12, 12));
                // A range of -12 to 12 in 1/6 steps covers -2 to +2 EV.
                shadowOf(chars).set(android.hardware.camera2.CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP, new android.util.Rational(1, 6));
                shadowOf(cameras).addCamera(String.valueOf(1 - facing), chars);
            }
        }
    }

    /**
     * The phone's activity stack: an activity of the app that was started comes to the front and
     * the one under it pauses; a finished front activity goes and the one below resumes.
     */
    @SuppressWarnings("unchecked")
    private static Activity front() throws Exception {
        // Peeks rather than consumes, so the intent stays queued for the final list of started
        // intents.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Class<?> cls = null;
        // Skips the intent already handled and any implicit intent. A component missing from the
        // classpath, such as another app's activity, fails to load and is ignored as well.
        if (next != null && next != lastStarted && next.getComponent() != null) {
            try {
                cls = Class.forName(next.getComponent().getClassName());
            } catch (ClassNotFoundException ignored) {
            }
        }
        ActivityController<Activity> top = SCREENS.get(SCREENS.size() - 1);
        if (cls != null && Activity.class.isAssignableFrom(cls)) {
            lastStarted = next;
            // The starter pauses; if it finished itself while starting the new screen, it is also
            // stopped, destroyed and dropped from the stack.
            top.pause();
            if (top.get().isFinishing()) {
                SCREENS.remove(top);
                top.stop().destroy();
            }
            SCREENS.add(Robolectric.buildActivity((Class<Activity>) cls, next).setup());
            idle();
            // Recursion follows an activity that in turn starts or finishes another during its
            // setup.
            return front();
        }
        // The bottom activity is never popped, so a finishing first screen stays and launch labels
        // it finished.
        if (SCREENS.size() > 1 && top.get().isFinishing()) {
            SCREENS.remove(top);
            top.pause().stop().destroy();
            // The activity below comes back to the front.
            SCREENS.get(SCREENS.size() - 1).resume();
            idle();
            return front();
        }
        return top.get();
    }

    /** key:VOLUME_UP (down then up), drag:x1:y1:x2:y2 (one finger), touch:x1:y1:x2:y2 (two fingers). */
    private static void press(Activity activity, String[] step) {
        if (step[0].equals("key")) {
            // The step's name is prefixed with KEYCODE_ and looked up, so key:BACK sends
            // KEYCODE_BACK.
            int code = KeyEvent.keyCodeFromString("KEYCODE_" + step[1]);
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
            return;
        }
        // Gesture steps need four pixel coordinates, which are parts 1 to 4 after splitting on
        // ':'.
        float x1 = Float.parseFloat(step[1]), y1 = Float.parseFloat(step[2]);
        float x2 = Float.parseFloat(step[3]), y2 = Float.parseFloat(step[4]);
        touch(activity, MotionEvent.ACTION_DOWN, x1, y1);
        if (step[0].equals("drag")) {
            touch(activity, MotionEvent.ACTION_MOVE, x2, y2);
            touch(activity, MotionEvent.ACTION_UP, x2, y2);
        } else {
            // Pointer index 1 shifted into the action's index bits marks the second finger as the
            // one going down or up.
            int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
            touch(activity, MotionEvent.ACTION_POINTER_DOWN | second, x1, y1, x2, y2);
            touch(activity, MotionEvent.ACTION_POINTER_UP | second, x1, y1, x2, y2);
            // The first finger stays at x1,y1 throughout, while the second touches at x2,y2 and
            // lifts before the first does.
            touch(activity, MotionEvent.ACTION_UP, x1, y1);
        }
    }

    private static void touch(Activity activity, int action, float... xy) {
        // Coordinates arrive as x,y pairs, one pointer per pair, with an id equal to its index.
        MotionEvent.PointerProperties[] fingers = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] places = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < fingers.length; i++) {
            fingers[i] = new MotionEvent.PointerProperties();
            fingers[i].id = i;
            fingers[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            places[i] = new MotionEvent.PointerCoords();
            places[i].x = xy[2 * i];
            places[i].y = xy[2 * i + 1];
            places[i].pressure = 1;
            places[i].size = 1;
        }
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and every finger has full pressure and size.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, action, fingers.length, fingers, places, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /** With -Ddevice=sensors, each step gives every listened-to sensor a reading that moves a little. */
    private static void feedSensors(Context context) {
        if (!property("device").contains("sensors")) {
            return;
        }
        SensorManager manager = context.getSystemService(SensorManager.class);
        step++;
        // Every registered sensor gets a value, but the shadow delivers each event only to that
        // sensor's listeners.
        for (Sensor sensor : manager.getSensorList(Sensor.TYPE_ALL)) {
            float[] values;
            switch (sensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER:
                    // x drifts by 0.3 per round while z stays near gravity.
                    values = new float[]{0.3f * step, 0.2f, 9.6f};
                    break;
                case Sensor.TYPE_GYROSCOPE:
                    values = new float[]{0.01f * step, -0.02f, 0.005f};
                    break;
                case Sensor.TYPE_MAGNETIC_FIELD:
                    values = new float[]{21f + step, -4.5f, 38f};
                    break;
                case Sensor.TYPE_LIGHT:
                    // Light rises by 40 per round: round 1 gives 290 and round 2 gives 330.
                    values = new float[]{250f + 40 * step};
                    break;
                default:
                    // Proximity and any other type alternate, with 5 on odd rounds and 0 on even
                    // rounds.
                    values = new float[]{step % 2 == 0 ? 0 : 5};
            }
            shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values)
                    .setTimestamp(SystemClock.elapsedRealtimeNanos()).build(), sensor);
        }
        idle();
    }

    private static void idle() {
        // Drains the main looper, then runs each queued background job and drains again, because a
        // job's results are posted back and may queue further jobs. The loop ends once a drain
        // leaves no job queued.
        shadowOf(Looper.getMainLooper()).idle();
        while (!BACKGROUND.isEmpty()) {
            BACKGROUND.remove(0).run();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Dialog showingDialog() {
        // Only the most recent dialog is considered, and a dismissed one gives null.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The topmost shown view with this id name, text or content description. */
    private static View find(View view, String key, Context context) {
        // A hidden or gone view removes its whole subtree from the search.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are searched last to first and before their parent, so the view drawn on
            // top and the deepest match win.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), key, context);
                if (found != null) {
                    return found;
                }
            }
        }
        // Only app resource ids (package byte 0x7f) are turned into entry names; framework and
        // generated ids give no name.
        String idName = view.getId() > 0 && (view.getId() >>> 24) == 0x7f
                ? context.getResources().getResourceEntryName(view.getId()) : null;
        String shown = view instanceof TextView ? ((TextView) view).getText().toString().trim() : "";
        // Text matching ignores case and accepts either the whole label or just its first line,
        // whereas the id name must match exactly.
        boolean text = !shown.isEmpty() && (key.equalsIgnoreCase(shown) || key.equalsIgnoreCase(shown.split("\n")[0].trim()));
        boolean desc = view.getContentDescription() != null
                && key.equalsIgnoreCase(view.getContentDescription().toString().trim());
        return key.equals(idName) || text || desc ? view : null;
    }

    private static void printTexts(View view) {
        // Prints visible labels depth first in child order, skipping hidden subtrees and empty
        // texts.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static String describe(Intent intent) {
        // Action, component class, data and MIME type go on one line, then each extra on its own
        // indented line. An Intent extra, such as a chooser's target, is described recursively.
        StringBuilder s = new StringBuilder(intent.getAction() == null ? "" : intent.getAction());
        s.append(intent.getComponent() == null ? "" : " " + intent.getComponent().getClassName())
                .append(intent.getData() == null ? "" : " " + intent.getDataString())
                .append(intent.getType() == null ? "" : " " + intent.getType());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                s.append("\n  ").append(key).append(" = ")
                        .append(value instanceof Intent ? describe((Intent) value) : value);
            }
        }
        return s.toString();
    }

    private static void draw(View view, Canvas canvas, int w, int h, boolean fullScreen) {
        // Width is fixed. Height is exact for a full screen and at most h otherwise, so a widget
        // or dialog keeps its own height.
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, fullScreen ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        canvas.save();
        // A full-width view is drawn at the origin, and a narrower one is centred. On a 720 by
        // 1280 canvas, a 648-wide dialog measured 400 high is offset by 36 across and 440 down.
        canvas.translate((canvas.getWidth() - w) / 2f, (canvas.getHeight() - view.getMeasuredHeight()) / 2f * (w == canvas.getWidth() ? 0 : 1));
        view.draw(canvas);
        canvas.restore();
    }
}
