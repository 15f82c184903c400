import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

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
    private static final String[] PACKAGES = {"com.telsavan.developers3k.mydevice.",
            "com.telsavan.developers3k.mydevice.devicetest.", "com.telsavan.developers3k.mydevice.cpulive.",
            "widget.", "unnamed.", ""};

    private static String property(String key) {
        String value = System.getProperty(key, "");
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
        setUpDevice(context);
        Activity activity = null;
        View root;
        int widgetId = 0;
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        Intent intent = new Intent(context, cls);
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
            widgets.setAlwaysRecreateViewsDuringUpdate(true);
            widgetId = widgets.createWidget((Class<? extends AppWidgetProvider>) cls, android.R.layout.simple_list_item_1);
            // Extras are the widget's options, e.g. appWidgetMinWidth=360,appWidgetMaxHeight=220 (dp).
            if (intent.getExtras() != null) {
                AppWidgetManager.getInstance(context).updateAppWidgetOptions(widgetId, intent.getExtras());
            }
            idle();
            root = widgets.getViewFor(widgetId);
        } else {
            activity = Robolectric.buildActivity((Class<Activity>) cls, intent).setup().get();
            root = activity.getWindow().getDecorView();
        }
        idle();
        for (String click : property("click").split(",")) {
            if (click.trim().isEmpty()) {
                continue;
            }
            Dialog dialog = showingDialog();
            View target = find(dialog != null ? dialog.getWindow().getDecorView() : root, click.trim(), context);
            if (target != null) {
                while (!target.isClickable() && target.getParent() instanceof View
                        && !(target.getParent() instanceof AdapterView)) {
                    target = (View) target.getParent();
                }
                if (target.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) target.getParent();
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
            // A finishing activity that started one of the app's activities: the host shows that one.
            Intent next = activity != null && activity.isFinishing() ? shadowOf(activity).peekNextStartedActivity() : null;
            if (next != null && next.getComponent() != null) {
                activity = Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
                root = activity.getWindow().getDecorView();
                idle();
            }
            if (widgetId != 0) {
                root = widgets.getViewFor(widgetId);
            }
        }
        System.out.println("== Screen " + name + (activity != null && activity.isFinishing() ? " (finished)" : ""));
        printTexts(root);
        Dialog dialog = showingDialog();
        if (dialog != null) {
            System.out.println("== Dialog");
            printTexts(dialog.getWindow().getDecorView());
        }
        System.out.println("== Intents started");
        java.util.LinkedList<String> started = new java.util.LinkedList<>();
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.addFirst(describe(i));
        }
        started.forEach(System.out::println);
        float density = context.getResources().getDisplayMetrics().density;
        int w = activity != null ? context.getResources().getDisplayMetrics().widthPixels : Math.round(320 * density);
        int h = activity != null ? context.getResources().getDisplayMetrics().heightPixels : Math.round(200 * density);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0xFFFFFFFF);
        draw(root, canvas, w, h);
        if (dialog != null) {
            draw(dialog.getWindow().getDecorView(), canvas, w * 9 / 10, h / 2);
        }
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== Wrote target/screens/" + name + ".png");
    }

    /**
     * -Ddevice=battery,memory,wifi,camera: a battery broadcast, 3 of 8 GB RAM and 4 of 8 GB storage
     * free, a Wi-Fi connection, the camera permission with a rear and a front camera.
     */
    private static void setUpDevice(Context context) throws Exception {
        java.util.List<String> device = java.util.Arrays.asList(property("device").split(","));
        if (device.contains("battery")) {
            context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                    .putExtra("present", true).putExtra("technology", "Li-ion").putExtra("plugged", 2)
                    .putExtra("scale", 100).putExtra("level", 76).putExtra("health", 2).putExtra("status", 2)
                    .putExtra("voltage", 4120).putExtra("temperature", 312));
        }
        if (device.contains("memory")) {
            ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
            memory.totalMem = 8L << 30;
            memory.availMem = 3L << 30;
            shadowOf(context.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
            ShadowStatFs.registerStats(context.getFilesDir(), 1 << 21, 1 << 20, 1 << 20);
        }
        if (device.contains("wifi")) {
            shadowOf((android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                            android.net.NetworkInfo.DetailedState.CONNECTED, 1, 0, true, true));
            android.net.wifi.WifiInfo info = org.robolectric.shadows.ShadowWifiInfo.newInstance();
            shadowOf(info).setSSID("\"HomeNet\"");
            shadowOf(info).setBSSID("02:00:00:00:00:01");
            shadowOf(info).setInetAddress(java.net.InetAddress.getByName("192.168.1.23"));
            shadowOf(info).setFrequency(5180);
            shadowOf(info).setLinkSpeed(433);
            shadowOf((android.net.wifi.WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        }
        if (device.contains("camera")) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
            android.hardware.camera2.CameraManager cameras =
                    (android.hardware.camera2.CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            for (int facing = 1; facing >= 0; facing--) {
                android.hardware.camera2.CameraCharacteristics chars =
                        org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics();
                shadowOf(chars).set(android.hardware.camera2.CameraCharacteristics.LENS_FACING, facing);
                shadowOf(chars).set(android.hardware.camera2.CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[]{0});
                shadowOf(chars).set(android.hardware.camera2.CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE,
                        facing == 1 ? new android.util.Size(4000, 3000) : new android.util.Size(3264, 2448));
                shadowOf(cameras).addCamera(String.valueOf(1 - facing), chars);
            }
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog showingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The topmost shown view with this id name, text or content description. */
    private static View find(View view, String key, Context context) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), key, context);
                if (found != null) {
                    return found;
                }
            }
        }
        String idName = view.getId() > 0 && (view.getId() >>> 24) == 0x7f
                ? context.getResources().getResourceEntryName(view.getId()) : null;
        boolean text = view instanceof TextView && key.equalsIgnoreCase(((TextView) view).getText().toString().trim());
        boolean desc = view.getContentDescription() != null
                && key.equalsIgnoreCase(view.getContentDescription().toString().trim());
        return key.equals(idName) || text || desc ? view : null;
    }

    private static void printTexts(View view) {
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

    private static void draw(View view, Canvas canvas, int w, int h) {
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        canvas.save();
        canvas.translate((canvas.getWidth() - w) / 2f, (canvas.getHeight() - view.getMeasuredHeight()) / 2f * (w == canvas.getWidth() ? 0 : 1));
        view.draw(canvas);
        canvas.restore();
    }
}
